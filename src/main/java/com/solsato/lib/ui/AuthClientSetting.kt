/*
 * Decides how the SDK gets an access token for a selected feature: either by a client-credentials
 * HTTP request, or by asking a callback supplied by the caller. The Builder collects the settings,
 * checks that one of the two modes is complete, and copies them into the shared
 * AuthmeUI.clientSetting. getToken then reads those fields every time a feature is selected, so
 * the setting must be built before any feature is selected.
 */
package com.solsato.lib.ui

import com.solsato.lib.extension.executeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthClientSetting(
    internal var authParams: AuthParams? = null,
    internal var eventCallback: ((AuthMeFeature) -> String)? = null,
    internal var tokenCallback: ((AuthMeFeature) -> String)? = null
) {

    /**
     * The service is created once per instance, with a Gson converter that parses the token
     * response.
     */
    private val tokenService: TokenApiService = run {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(TokenApiService::class.java)
    }

    /**
     * Runs on the IO dispatcher. The credential path wins when authParams and eventCallback are
     * both set. Otherwise tokenCallback supplies the token, and with neither set the result is
     * null.
     */
    suspend fun getToken(features: AuthMeFeature): String? = withContext(
        Dispatchers.IO
    ) {
        if (authParams != null && eventCallback != null) {
            // For example, with customerId "c1" and an event callback that returns "scan", the
            // scope sent is "AuthmeServices customer_id:c1 event_name:scan". A failed call becomes
            // null through getOrNull.
            val token = tokenService.requestToken(
                    authParams!!.tokenUrl,
                    authParams!!.clientId,
                    authParams!!.clientSecret,
                    "client_credentials",
                    "AuthmeServices customer_id:" + authParams?.customerId + " event_name:" + (eventCallback?.invoke(
                        features
                    ) ?: "default")
                ).executeCall()
            return@withContext token.getOrNull()?.accessToken
        } else if (tokenCallback != null) {
            return@withContext tokenCallback?.invoke(features)
        } else {
            return@withContext null
        }
    }


    class Builder {
        /**
         * authParams is public, so it can be assigned directly without the authParams() method.
         * Unlike the callbacks, it is not guarded against changes after build.
         */
        var authParams: AuthParams? = null
        private var eventCallback: ((AuthMeFeature) -> String)? = null
        private var tokenCallback: ((AuthMeFeature) -> String)? = null
        /**
         * Set by build. After that, both callback setters throw.
         */
        private var built = false

        fun authParams(
            domain: String,
            clientId: String,
            clientSecret: String,
            customerId: String,
        ): Builder {
            authParams = AuthParams(
                tokenUrl =  domain,
                clientId =  clientId,
                clientSecret =  clientSecret,
                customerId =  customerId
            )
            return this
        }

        fun onEvent(callback: (AuthMeFeature) -> String): Builder {
            // The event and token callbacks are mutually exclusive: setting one after the other
            // throws.
            if (built)
                throw IllegalStateException("Cannot set event callback after build")
            if (tokenCallback != null)
                throw IllegalStateException("Cannot set both event and token callbacks")
            eventCallback = callback
            return this
        }

        fun onToken(callback: (AuthMeFeature) -> String): Builder {
            if (built)
                throw IllegalStateException("Cannot set token callback after build")
            if (eventCallback != null)
                throw IllegalStateException("Cannot set both event and token callbacks")
            tokenCallback = callback
            return this
        }

        /**
         * Valid setups are tokenCallback alone, or authParams together with eventCallback. With
         * authParams and tokenCallback both set, getToken uses tokenCallback, because
         * eventCallback stays null.
         */
        fun build() {
            if (tokenCallback == null && (authParams == null || eventCallback == null))
                throw IllegalStateException("Both authParam and eventCallback must be set or tokenCallback must be set.")
            built = true
            // The values are copied into the single shared instance, so a later build replaces the
            // earlier settings for the whole SDK.
            AuthmeUI.clientSetting.also {
                it.authParams = authParams
                it.eventCallback = eventCallback
                it.tokenCallback = tokenCallback
            }
        }
    }
}
