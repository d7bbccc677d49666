/*
 * Collects device and app facts for the rest of the app: an uppercase Android ID, a model name, an
 * advertising or locally stored identifier, a reduced language code or locale, and a SHA1
 * fingerprint of the app's signing certificates. All members are stateless companion functions
 * except getAdvertisingId, which reads and writes the DEVICE_ID entry of the preferences it is
 * given. The language helpers mostly rely on getSystemLocale, which reads the device setting,
 * while getCurrentLanguage reads the context's own configuration. printSignature resolves the
 * certificates and hands them to the private digest builders, which format each hash and pass it
 * to copy and a toast.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.jaredrummler.android.device.DeviceName
import com.orhanobut.logger.Logger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.extension.toastLong
import timber.log.Timber

class SystemUtils {

    companion object {

        /**
         * Uppercased with Locale.ROOT so the result does not depend on the device language.
         */
        fun getAndroidId(context: Context): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).uppercase(Locale.ROOT)

        /**
         * Tries the model first and falls back to the name from a second lookup, returning UNKNOWN
         * only when both lookups throw.
         */
        fun getDeviceName(context: Context) = try {
            DeviceName.getDeviceInfo(context).model
        } catch (e: Exception) {
            try {
                DeviceName.getDeviceInfo(context).name
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        /**
         * On the main thread the Play services call throws, so control lands in the catch and the
         * stored DEVICE_ID is used instead. A null id from the service yields a new random UUID on
         * every call.
         */
        fun getAdvertisingId(context: Context, sharedPreferences: SharedPreferences): String? {
            return try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: UUID.randomUUID().toString()
                id
            } catch (err: Exception) {
                // An empty default and a null result both count as missing, so the first failure
                // creates and stores a UUID and later failures return that same value.
                var deviceId = sharedPreferences.getString("DEVICE_ID", "")
                if (deviceId.isNullOrEmpty()) {
                    // generate new one
                    deviceId = UUID.randomUUID().toString()
                    val editor = sharedPreferences.edit()
                    editor.putString("DEVICE_ID", deviceId)
                    // apply writes asynchronously, and the new id is returned without waiting for
                    // the disk write.
                    editor.apply()
                }
                deviceId
            }
        }

        /**
         * Maps the context's first locale to one of three codes: zh for any Chinese variant, jp
         * for ja or jp, and en for everything else, so fr gives en.
         */
        fun getCurrentLanguage(context: Context): String {
            Logger.i("WTF: ${getSelledexLocale(context).language}")
            return if (getSelledexLocale(context).language.startsWith("zh")) {
                "zh"
            } else if (getSelledexLocale(context).language.startsWith("jp")) {
                "jp"
            } else if (getSelledexLocale(context).language.startsWith("ja")) {
                "jp"
            } else {
                "en"
            }
        }

        /**
         * Same mapping as getCurrentLanguage, but it starts from the device-wide locale, which can
         * differ from the context's configuration.
         */
        fun getSelledexLanguage(): String {
            return if (getSystemLocale().language.startsWith("zh")) {
                "zh"
            } else if (getSystemLocale().language.startsWith("jp")) {
                "jp"
            } else if (getSystemLocale().language.startsWith("ja")) {
                "jp"
            } else {
                "en"
            }
        }

        /**
         * Reduces the device locale to one of three fixed locales, so every Chinese variant,
         * including zh_CN, becomes Locale.TAIWAN, and any unmatched language becomes Locale.US.
         */
        fun getSelledexLocale(): Locale {
            return if (getSystemLocale().language.startsWith("zh")) {
                Locale.TAIWAN
            } else if (getSystemLocale().language.startsWith("jp")) {
                Locale.JAPAN
            } else if (getSystemLocale().language.startsWith("ja")) {
                Locale.JAPAN
            } else {
                Locale.US
            }
        }

        fun getSelledexLocale(context: Context): Locale {
            return context.resources.configuration.locales[0]
        }

        /**
         * toString gives the full form such as en_US, not just the language.
         */
        fun getSystemLanguage() = getSystemLocale().toString()

        /**
         * Resources.getSystem reflects the device setting rather than the app's resources, and
         * Locale.getDefault covers an empty locale list.
         */
        fun getSystemLocale(): Locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()

        /**
         * Only NameNotFoundException is caught, so any other exception reaches the caller.
         */
        fun printSignature(context: Context) {
            try {
                val pm = context.packageManager
                val packageName = context.packageName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    if (pi.signingInfo == null) {
                        Logger.w("Cannot get signature")
                    }
                    // With several signers the current APK signers are used. With one signer the
                    // certificate history is used, which also holds earlier certificates after a
                    // key rotation.
                    if (pi.signingInfo?.hasMultipleSigners() == true) {
                        pi.signingInfo?.let { signatureDigest(context, it.apkContentsSigners) }
                    } else {
                        pi.signingInfo?.let { signatureDigest(context, it.signingCertificateHistory) }
                    }
                } else {
                    val pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    if (!pi.signatures.isNullOrEmpty() && pi.signatures!![0] != null) {
                        val signature = pi.signatures!![0]
                        signature?.let { signatureDigest(context, arrayOf(it)) }
                    } else {
                        Logger.w("Cannot get signature")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.e("Print signature error: ${e.localizedMessage}")
            }
        }

        /**
         * Hashes the encoded certificate with SHA1 and writes each byte as two lowercase hex
         * digits joined by colons, so the 20-byte hash becomes a 59-character string. Returns null
         * only when SHA1 is unavailable.
         */
        private fun signatureDigest(signature: Signature): String? {
            val sig = signature.toByteArray()
            try {
                val messageDigest = MessageDigest.getInstance("SHA1")
                val digest = messageDigest.digest(sig)
                val signatureDigest = StringBuilder()
                val separator = ":"
                for (i in digest.indices) {
                    if (i != 0) {
                        signatureDigest.append(separator)
                    }
                    val `val` = digest[i].toInt()
                    // Masking with 0xFF keeps negative bytes to two digits, so -1 becomes ff
                    // rather than ffffffff.
                    var hex = Integer.toHexString(`val` and 0xFF)
                    // Single-digit values get a leading zero, so byte 10 gives 0a and every pair
                    // has a width of two.
                    if (hex.length == 1) {
                        signatureDigest.append("0")
                    }
                    signatureDigest.append(hex)
                }
                return signatureDigest.toString()
            } catch (e: NoSuchAlgorithmException) {
                Timber.i("Digest error: ${e.localizedMessage}")
            }
            return null
        }

        /**
         * Handles the certificates in array order and skips any whose digest is null.
         */
        private fun signatureDigest(context: Context, signatureList: Array<Signature>) {
            for (signature in signatureList) {
                val signatureDigest = signatureDigest(signature)
                if (signatureDigest != null) {
                    Timber.i("Signature: $signatureDigest")
                    signatureDigest.copy(context)
                    context.toastLong(signatureDigest)
                }
            }
        }
    }
}
