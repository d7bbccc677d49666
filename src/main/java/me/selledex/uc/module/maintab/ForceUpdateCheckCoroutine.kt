/*
 * Compares a remote-config minimum version code with the installed app's version code and emits a
 * ForceUpdate UI event when the installed build is older. RemoteConfigCompleteListener runs it
 * after a successful fetch.
 */
package me.selledex.uc.module.maintab

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ForceUpdateCheckCoroutine(
    private val remoteConfig: FirebaseRemoteConfig,
    private val viewModel: MainViewModel.ViewModel
) {

    suspend operator fun invoke() {
        val forceUpdateVersionCode = remoteConfig.getLong("android_force_upgrade")

        val context = viewModel.context
        val versionCode = try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            PackageInfoCompat.getLongVersionCode(packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            // Fixed fallback when the installed package can't be looked up
            1081L
        }
        // The check is strictly greater, so equal codes pass. A missing key reads as 0 in Firebase
        // Remote Config, which never exceeds a positive version code.
        if (forceUpdateVersionCode > versionCode) {
            viewModel._uiEvent.emit(MainViewModel.UiEvent.ForceUpdate)
        }
    }
}
