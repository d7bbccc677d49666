/*
 * Holds the SDK's process-wide state in one companion object: the context, client info, activation
 * result, access token, connection mode and the shared configuration. init must run first: it
 * stores the context, checks activation through AuthorizationService with the configured
 * certificate and token, and applies the locale. Only on its first call does it build the Retrofit
 * used for event tracking. Token refreshes, agreement logging and token-error observation all go
 * through one lazily created RetrofitManager.
 */
package com.solsato.lib

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solsato.common.data.model.ClientInfo
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.common.event.deviceInfo
import com.solsato.common.event.systemInfo
import com.solsato.enginelib.engine.AuthorizationService
import com.solsato.lib.AuthMeConfiguration.Companion.KEY_PREFS_ALS_COUNTRY
import com.solsato.lib.AuthMeConfiguration.Companion.KEY_PREFS_ALS_LANGUAGE
import com.solsato.lib.AuthMeConfiguration.Companion.KEY_PREFS_ALS_VARIANT
import com.solsato.lib.AuthMeConfiguration.Companion.PREFS_AUTHME_LOCALE_SETTINGS
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.common.FrameworkMode
import com.solsato.lib.common.getCurrentLocale
import com.solsato.lib.model.network.GetOptionData
import com.solsato.lib.model.network.GetOptionResponse
import com.solsato.lib.model.network.ModelResponse
import com.solsato.lib.model.network.toGetOptionData
import com.solsato.lib.network.RetrofitManager
import com.solsato.lib.repository.CustomerRepository
import com.solsato.lib.repository.PersonalInformationRequest
import retrofit2.Retrofit
import java.io.IOException
import java.util.Locale

class AuthMe {
    companion object {

        /**
         * AuthMeConfiguration.Builder and authmeConfig write into this single instance, so their
         * values must be set before init reads activateCertificate and activateToken.
         */
        internal val configuration = AuthMeConfiguration()

        const val version = 20210603

        @JvmField
        val VALUE_RESULT_DATA = "VALUE_RESULT_DATA"

        /**
         * Set only by init and null until then, so getString falls back to an empty string and
         * setLocale skips saving to preferences.
         */
        var context: Context? = null
            private set

        /**
         * Guards only the one-time Retrofit setup; later init calls still refresh the context,
         * client info, activation and locale.
         */
        var isInitialized: Boolean = false
            private set

        /**
         * Whether full frame image upload is enabled.
         *
         * @see AuthMeConfiguration.isUploadFullFrameEnabled
         */
        @JvmStatic
        fun isFullFrameEnabled(): Boolean = configuration.isUploadFullFrameEnabled

        /**
         * Returns null when the intent is null, lacks the VALUE_RESULT_DATA extra, or holds a
         * Parcelable of another type.
         */
        @JvmStatic
        fun getAuthMeResult(intent: Intent?): AuthMeResult? {
            val result = intent?.getParcelableExtra<Parcelable>(VALUE_RESULT_DATA)
            return if (result is AuthMeResult) {
                result
            } else {
                null
            }
        }

        var connectionMode: FrameworkMode = OnlineFrameworkMode
            private set

        var activated: Boolean = false
            private set

        /**
         * The UI theme option that the screens style themselves with; the defaults stand until a
         * theme is set.
         */
        internal var uiOption: GetOptionData = GetOptionResponse().toGetOptionData()

        var customModelList: List<ModelResponse> = emptyList()
            @JvmStatic set(list) {
                field = list
            }

        /**
         * Assigned in init; reading it before init throws UninitializedPropertyAccessException.
         */
        lateinit var clientInfo: ClientInfo
            private set
        /**
         * Always stored with the Bearer prefix that refreshToken adds.
         */
        internal var accessToken: String? = null
            private set

        // Prefixes the token with "Bearer" unless it already starts with it.
        private fun replaceToken(token: String): String {
            // The tracker receives the raw token before any prefix is added. The prefix check
            // ignores case: "abc" becomes "Bearer abc", while "bearer abc" is kept unchanged.
            AuthmeEventTrackManager.refreshToken(token)
            val typeHere = if (!token.startsWith("Bearer", true)) {
                "Bearer $token"
            } else {
                token
            }
            return typeHere
        }

        @JvmStatic
        fun assignMode(mode: FrameworkMode) {
            connectionMode = mode
        }

        @JvmStatic
        fun refreshToken(token: String) {
            accessToken = replaceToken(token)
        }

        internal fun getString(stringID: Int) = context?.getString(stringID) ?: ""

        fun getLocaleProvider(): Locale = configuration.locale

        val showStatement: Boolean
            get() = configuration.showStatement

        /**
         * Updates the tracker and the in-memory locale even without a context. It saves the
         * language, country and variant to shared preferences only once init has set a context;
         * for Locale.US it stores "en" and "US".
         */
        @JvmStatic
        fun setLocale(locale: Locale) {
            AuthmeEventTrackManager.updateLanguage(locale)
            AuthMe.configuration.locale = locale

            context?.getSharedPreferences(PREFS_AUTHME_LOCALE_SETTINGS, MODE_PRIVATE)?.edit()?.run {
                putString(KEY_PREFS_ALS_LANGUAGE, locale.language)
                putString(KEY_PREFS_ALS_COUNTRY, locale.country)
                putString(KEY_PREFS_ALS_VARIANT, locale.variant)
            }?.run {
                commit()
                apply()
            }

        }

        /**
         * Created on first access; api, clearAccessTokenError, observeValidToken and the
         * repository all share this one instance.
         */
        private val retrofitManager by lazy { RetrofitManager() }
        val api: Retrofit
            get() = retrofitManager.getApiService()

        @JvmStatic
        fun clearAccessTokenError() {
            retrofitManager.clearAccessTokenError()
        }

        @JvmStatic
        fun init(context: Context) {
            AuthMe.context = context
            clientInfo = ClientInfo(
                "v",
                "android",
                "Android ${Build.VERSION.RELEASE}",
                "${Build.MODEL}-${Build.MANUFACTURER}"
            )

            // Recomputed on every init call from the current certificate and token.
            activated = AuthorizationService.verifySDK(
                configuration.activateCertificate,
                configuration.activateToken
            )
            AuthmeEventTrackManager.setInfo(deviceInfo, systemInfo)

            // The context's current locale takes precedence, and the configured locale is used
            // only when it is null, so a device locale overrides one set through the builder.
            AuthMe.setLocale(context.getCurrentLocale() ?: getLocaleProvider())

            // Everything below runs only on the first init call.
            if (isInitialized)
                return
            isInitialized = true

            val builder = retrofitManager.retroBuilder

            // Builds the event tracker's Retrofit from the manager's shared builder.
            val retrofit = builder
                .baseUrl("https://api.acme.example")
                .build()
            AuthmeEventTrackManager.createService(retrofit)

        }

        /**
         * Ties the observer to the activity's lifecycle so it receives access-token error updates.
         */
        @JvmStatic
        fun observeValidToken(activity: AppCompatActivity, observe: Observer<Boolean>) {
            retrofitManager.onAccessTokenError.observe(activity, observe)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun logAgreement(request: PersonalInformationRequest): Boolean {
            return customerRepository.personalInformation(request)
        }

        /**
         * Built on the shared api Retrofit and created only on first use.
         */
        private val customerRepository by lazy { CustomerRepository(api) }

    }
}
