/*
 * Long-press handler that reads the app's own signing certificates and logs their digests through
 * DeviceInfo2. On Android P and later it prefers the APK content signers when there are several,
 * and otherwise uses the signing certificate history. On older versions it only checks the legacy
 * signatures field and logs when it is empty, without logging digests. Every path consumes the
 * long press.
 */
package me.selledex.uc.module.profile.setting

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.view.View
import com.orhanobut.logger.Logger
import me.selledex.uc.libs.utils.DeviceInfo2

class SignatureLongClickListener(
    private val activity: SettingActivity
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        with(activity) {
            try {
                val info: PackageInfo
                val signatures: Array<Signature>?
                val packageManager = packageManager
                val packageName = packageName
                // The flag must match the field read below: GET_SIGNING_CERTIFICATES fills
                // signingInfo, and GET_SIGNATURES fills the legacy signatures array.
                val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageManager.GET_SIGNING_CERTIFICATES
                } else {
                    PackageManager.GET_SIGNATURES
                }
                // Getting package info
                info = packageManager.getPackageInfo(packageName, flags)

                // Get Signatures
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val signingInfo: SigningInfo? = info.signingInfo
                    if (signingInfo == null) {
                        Logger.f("Cannot get signature")
                    }

                    if (signingInfo != null) {
                        // With several signers, the certificate history is not usable, so the
                        // current content signers are logged instead.
                        if (signingInfo.hasMultipleSigners()) {
                            signatures = signingInfo.apkContentsSigners
                            DeviceInfo2.logSignatureDigests(activity, signatures)
                            return true
                        }
                    }

                    if (signingInfo != null) {
                        signatures = signingInfo.signingCertificateHistory
                        DeviceInfo2.logSignatureDigests(activity, signatures)
                        return true
                    }
                } else {
                    // This branch never passes the array on.
                    signatures = info.signatures
                    if (signatures == null ||
                        signatures.size == 0 ||
                        signatures[0] == null
                    ) {
                        Logger.f("Cannot get signature")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Only a missing package name is caught; other exceptions propagate.
                Logger.c("Print signature error: ${e.localizedMessage}")
            }
        }
        return true
    }
}
