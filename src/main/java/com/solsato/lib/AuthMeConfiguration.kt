/*
 * Holds the SDK settings: host URL, locale, full-frame upload, activation certificate and token,
 * statement display and SSL pins. Builder methods write straight into the single
 * AuthMe.configuration instance instead of a new object. build then marks that instance activated,
 * which makes authmeConfig ignore later edits. The companion also defines the shared-preferences
 * file and key names that AuthMe.setLocale uses to save the locale.
 */
package com.solsato.lib

import com.solsato.lib.model.domain.SSLCertPin
import com.solsato.lib.model.domain.SSLCertPins
import java.util.Locale

class AuthMeConfiguration {
    var isUploadFullFrameEnabled: Boolean = false

    var hostUrl = defaultUrl

    var locale: Locale = Locale.ENGLISH
    var activateCertificate = ""
    var activateToken = ""
    var showStatement = true

    /**
     * Set by configSet; while true, authmeConfig refuses changes until authmeConfigReset clears
     * it.
     */
    internal var activated = false

    /**
     * Both sslCert variants append to this list, so repeated calls add to it instead of replacing
     * it.
     */
    internal val certs: MutableList<SSLCertPin> = mutableListOf()

    fun sslCert(block: SSLCertPins.() -> Unit) {
        certs.addAll(SSLCertPins().apply(block))
    }

    companion object {
        private const val defaultUrl = "https://api.acme.example"

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmField
        val PREFS_AUTHME_LOCALE_SETTINGS = "AuthmeLocaleSettings"

        @JvmField
        val KEY_PREFS_ALS_LANGUAGE = "language"

        @JvmField
        val KEY_PREFS_ALS_COUNTRY = "country"

        @JvmField
        val KEY_PREFS_ALS_VARIANT = "variant"
    }

    internal fun configSet() {
        activated = true
    }

    /**
     * Holds no state; every setter returns this Builder for chaining.
     */
    class Builder {
        fun hostUrl(url: String) = apply {
            AuthMe.configuration.hostUrl = url
        }

        fun locale(userLocale: Locale) = apply {
            AuthMe.configuration.locale = userLocale
        }

        fun uploadFullFrame(isEnabled: Boolean) = apply {
            AuthMe.configuration.isUploadFullFrameEnabled = isEnabled
        }

        fun certificate(cert: String) = apply {
            AuthMe.configuration.activateCertificate = cert
        }

        fun token(jwt: String) = apply {
            AuthMe.configuration.activateToken = jwt
        }

        fun sslCert(certList: List<SSLCertPin>) = apply {
            AuthMe.configuration.certs.apply {
                addAll(certList)
            }
        }

        fun showStatement(isShow: Boolean) = apply {
            AuthMe.configuration.showStatement = isShow
        }

        /**
         * Returns Unit rather than a configuration; the result is read through
         * AuthMe.configuration.
         */
        fun build() = AuthMe.configuration.configSet()
    }
}
