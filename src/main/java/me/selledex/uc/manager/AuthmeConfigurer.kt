/*
 * A function object passed to authmeConfig that fills in the SDK configuration. It sets the host,
 * a Traditional Chinese default locale, the activation token and certificate, hides the statement
 * screen and enables full-frame upload. AuthMeManagerImpl may change the locale afterwards.
 */
package me.selledex.uc.manager

import com.solsato.lib.AuthMeConfiguration
import java.util.Locale

class AuthmeConfigurer(val activateToken: String, val activateCertificate: String) :
    (AuthMeConfiguration) -> Unit {
    override fun invoke(configuration: AuthMeConfiguration) {
        configuration.hostUrl = "https://api.solsato.com"
        configuration.locale = Locale.TRADITIONAL_CHINESE // Note: Chinese locale is specified as "zh-TW" (Traditional Chinese)
        configuration.activateToken = activateToken
        configuration.activateCertificate = activateCertificate
        configuration.showStatement = false
        configuration.isUploadFullFrameEnabled = true
    }
}
