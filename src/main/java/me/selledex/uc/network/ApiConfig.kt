/*
 * Builds the base URLs the network layer calls. getUrl asks getHost for a host, which reads
 * CUSTOM_DOMAIN from the app's shared preferences on every call and returns either the fixed
 * production host or that stored value, then appends a path for the requested Type.
 * isStagingProduction reads the same preference and maps the chosen Env to a flag.
 */
package me.selledex.uc.network

import android.content.Context
import me.selledex.uc.libs.extension.getSelledexSharedPreferences

class ApiConfig {

    enum class Type {
        HTTP,
        GATEWAY,
        SOCKET
    }

    enum class Env {
        PRODUCTION,
        DEBUG,
        CUSTOM
    }

    companion object {

        // Environment.
        const val productionDomain = "api.selledex.net"
        const val debugDomain = "staging-api.selledex.net"
        private const val scheme = "https://"

        // HTTP
        fun getVersion(): String {
            return "v27"
        }

        // Tags.
        const val HTTP_LOG_TAG = "HTTP_LOG"
        const val SOCKET_LOG_TAG = "SOCKET_LOG"

        // Gateway.
        private const val GATEWAY = "gateway"
        private const val GATEWAY_VERSION = "v1"

        /**
         * Get Host Configuration.
         */
        private fun getHost(context: Context): String {

            // Custom domain.
            val customDomain = context.getSelledexSharedPreferences()
                .getString("CUSTOM_DOMAIN", null)

            // An empty or absent custom domain counts as not custom, so getEnv yields PRODUCTION;
            // any other stored string yields CUSTOM.
            val env = getEnv(isNotCustom = customDomain.isNullOrEmpty())

            return when (env) {
                Env.PRODUCTION -> "$scheme$productionDomain"
                Env.DEBUG -> "$scheme$debugDomain"
                // CUSTOM is chosen only when the value is non-null and non-empty, so !! cannot
                // throw here; the value is returned as stored, with no scheme added.
                Env.CUSTOM -> customDomain!!
            }
        }

        /**
         * @param isNotCustom no custom domain is set.
         * @return PRODUCTION if isNotCustom, else CUSTOM.
         */
        private fun getEnv(isNotCustom: Boolean): Env {
            // Only CUSTOM or PRODUCTION can come back from here.
            return if (!isNotCustom) {
                Env.CUSTOM
            } else {
                Env.PRODUCTION
            }
        }

        /**
         * isStagingProduction.
         */
        fun isStagingProduction(context: Context): Boolean {
            val customDomain = context.getSelledexSharedPreferences()
                .getString("CUSTOM_DOMAIN", null)

            return when (getEnv(isNotCustom = customDomain.isNullOrEmpty())) {
                Env.PRODUCTION -> false
                Env.DEBUG -> true
                Env.CUSTOM -> false
            }
        }

        /**
         * Get URL
         * @param type URL type.
         */
        fun getUrl(context: Context, type: Type): String {

            val host = getHost(context)

            return when (type) {
                // Each result ends in a slash: HTTP gives host/v27/, GATEWAY gives
                // host/gateway/v1/, SOCKET gives host/. A custom host that already ends in a slash
                // yields a doubled slash.
                Type.HTTP -> host + "/" + getVersion() + "/"
                Type.GATEWAY -> host + "/" + GATEWAY + "/" + GATEWAY_VERSION + "/"
                Type.SOCKET -> host + "/"
            }
        }
    }
}
