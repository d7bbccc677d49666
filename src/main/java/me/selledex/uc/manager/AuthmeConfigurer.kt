package me.selledex.uc.manager

import com.solsato.lib.AuthMeConfiguration
import java.util.Locale

/**
 * Applied through authmeConfig before AuthMe.init; the locale set here is only the default until
 * init.
 */
class AuthmeConfigurer(val activateToken: String, val activateCertificate: String) :
    (AuthMeConfiguration) -> Unit {
    override fun invoke(p1: AuthMeConfiguration) {
        p1.hostUrl = "https://api.solsato.com"
        p1.locale = Locale.TRADITIONAL_CHINESE // Note: Chinese locale is specified as "zh-TW" (Traditional Chinese)
        p1.activateToken = activateToken
        p1.activateCertificate = activateCertificate
        p1.showStatement = false
        p1.isUploadFullFrameEnabled = true
    }
}
