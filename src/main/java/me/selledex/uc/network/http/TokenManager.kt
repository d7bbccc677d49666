/*
 * Keeps the access token and renews it through its own Retrofit client. The Realm Authentication
 * record is read first, with the ACCESS_TOKEN, REFRESH_TOKEN and USER_ID preferences as fallback
 * and as a second copy. Both public entry points share one lock and run under runBlocking, so the
 * caller's thread blocks until they finish. A renewal keeps an unexpired token unless forced, as
 * refreshToken does after a 401; otherwise it posts the refresh token and user id, stores the reply
 * in Realm and preferences, and retries failures with growing delays.
 */
package me.selledex.uc.network.http

import android.content.Context

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.http.api.AuthApi

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

class TokenManager(val context: Context) {

    private val refreshTimeSlot: Long
        get() = 600000L

    /**
     * Base wait in milliseconds, multiplied by the attempt number before each retry.
     */
    private val retryDelay: Long
        get() = 3000L

    /**
     * Lenient Gson that writes nulls, shared with the converter.
     */
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .serializeNulls()
        .create()

    /**
     * Lazy. It pretty-prints lines that parse as JSON and logs everything else raw, all under the
     * HTTP_LOG tag.
     */
    private val logInterceptor: HttpLoggingInterceptor by lazy {
        val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                if (message.startsWith("{") || message.startsWith("[")) {
                    try {
                        val prettyJson = GsonBuilder()
                            .setPrettyPrinting()
                            .disableHtmlEscaping()
                            .create()
                            .toJson(JsonParser.parseString(message))
                        Timber.Forest.tag("HTTP_LOG").d(prettyJson)
                    } catch (m: JsonSyntaxException) {
                        Timber.Forest.tag("HTTP_LOG").d(message)
                    }
                } else {
                    Timber.Forest.tag("HTTP_LOG").d(message)
                }

            }

        })
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        logInterceptor
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * Created at construction, which also forces the lazy client to be built. Scalars comes before
     * Gson, so String results skip Gson.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(ApiConfig.getUrl(context, ApiConfig.Type.HTTP))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()

    private val authApi: AuthApi = retrofit.create(AuthApi::class.java)

    /**
     * Retries continue while the attempt number is at most this value.
     */
    private var retryTimes = 3

    private val lock = Any()

    /**
     * Only reads the token: the Realm token first, then the ACCESS_TOKEN preference. Nothing is
     * renewed here.
     */
    suspend fun getOrFreshAccessToken(api: String): String? {
        synchronized(lock) {
            return runBlocking {
                val authentication = authentication()
                return@runBlocking authentication?.accessToken ?: context.getSelledexSharedPreferences().getString("ACCESS_TOKEN", null)
            }
        }
    }

    suspend fun getAccessTokenBlocking(): String? = getOrFreshAccessToken("")

    internal suspend fun refresh(times: Int, api: String, force: Boolean = false): String? {
        // Without a stored record only a forced renewal goes on, using the preference copies.
        val authentication = authentication()
        if (authentication == null && !force) return null
        if (!force && authentication != null && !authentication.isExpired()) return authentication.accessToken

        try {
            val map = hashMapOf<String, Any?>()
            // Null values are left out of the request map rather than sent.
            val refreshToken = authentication?.refreshToken ?: context.getSelledexSharedPreferences().getString("REFRESH_TOKEN", null)
            val userId = authentication?.userId ?: context.getSelledexSharedPreferences().getString("USER_ID", null)
            refreshToken?.let { map["refreshToken"] = it }
            userId?.let { map["userId"] = it }
            val accessToken = authApi.refreshJwtToken(map)
            accessToken.saveRealm()
            // 保存Token信息到SharePreferences
            val editor = context.getSelledexSharedPreferences().edit()
            editor.putString("USER_ID", accessToken.userId)
            editor.putString("ACCESS_TOKEN", accessToken.accessToken)
            editor.putString("REFRESH_TOKEN", accessToken.refreshToken)
            editor.apply()

            return accessToken.accessToken
        } catch (e: AuthenticationNotFoundException) {
            throw e
        } catch (e: Exception) {
            // Each failure is recorded first. With times 2, failures at attempts 2 and 3 are
            // followed by waits of 6000 and 9000 ms; a failure at 4 exceeds retryTimes and is
            // thrown.
            Firebase.crashlytics.recordException(e)
            if (times > retryTimes) {
                throw e
            }
            delay(times * retryDelay)
            return refresh(times + 1, api, force)
        }
    }


    /**
     * The default times of 2 gives three attempts in all.
     */
    suspend fun refreshToken(times: Int = 2, api: String) {
        synchronized(lock) {
            return runBlocking {
                refresh(times, api, force = true)
            }
        }
    }

    /**
     * Returns null when Realm holds no Authentication; both entry paths start here.
     */
    suspend fun authentication(): Authentication? {
        return RealmManager.query(Authentication::class.java)
    }

}
