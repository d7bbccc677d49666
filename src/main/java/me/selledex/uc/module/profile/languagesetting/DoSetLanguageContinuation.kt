/*
 * Sends the chosen language to the repository; on success it records the language in analytics,
 * restarts the billing connection and publishes the new locale, otherwise it shows an error toast.
 */
package me.selledex.uc.module.profile.languagesetting

import android.app.Application
import androidx.media3.exoplayer.y
import com.google.firebase.remoteconfig.g
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.BillingSetupListener
import me.selledex.uc.model.selledexLanguage

internal suspend fun LanguageSettingViewModel.doSetLanguage(language: String) {
    val result = meRepository.updateLanguage(language)
    if (result.isSuccess) {
        val me = result.getOrThrow()
        // Both branches clear the loading flag that the view model set before launching this call.
        mutableLoading.value = false
        Analytics.Tracker().apply {
            setLanguage(me.selledexLanguage, "language")
            sendAmplitudeIdentify()
        }
        g.f().b()
            .addOnCompleteListener(y(this))

        storeManager.billingClient.startConnection(BillingSetupListener(storeManager))
        meRepository.setVisible(true)
        // Subscribers of the view model's locale relay receive the updated locale here.
        localeRelay.accept(me.locale)
    } else {
        mutableLoading.value = false
        val applicationContext = getApplication<Application>().applicationContext
        applicationContext.showLongToastShort(
            getApplication<Application>().applicationContext.getString(R.string.error_setting_language_failure)
        )
    }
}
