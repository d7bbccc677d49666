/*
 * Builds the OkHttp client and the Retrofit builder that the SDK's API calls use. Each request
 * passes a logging interceptor, then one that adds the Authorization and sdk-info headers, then
 * one that records in onAccessTokenError whether the response was a 401. A socket timeout inside
 * either custom interceptor becomes a synthetic 504 response instead of an exception.
 */
package com.solsato.lib.network

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.solsato.lib.AuthMe
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

class RetrofitManager {
    private val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
    /**
     * The builder is created with the instance, so AuthMe.configuration and its pins must be set
     * before RetrofitManager is constructed.
     */
    internal val retroBuilder: Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(getClient())

    /**
     * The value is posted, so observers see it asynchronously on the main thread. Every response
     * overwrites it, so a later non-401 response resets it to false.
     */
    internal val onAccessTokenError = MutableLiveData(false)
    fun clearAccessTokenError() {
        onAccessTokenError.postValue(false)
    }

    /**
     * Each call reuses the shared builder and reads hostUrl again, so a changed host takes effect
     * on the next build.
     */
    internal fun getApiService(): Retrofit = retroBuilder.baseUrl(AuthMe.configuration.hostUrl).build()

    fun getClient(): OkHttpClient {
        val pinner = CertificatePinner.Builder()
        // Every configured domain and pin pair is added. With none configured, the pinner checks
        // nothing.
        AuthMe.configuration.certs.forEach { pinner.add(it.domain, it.pin) }
        return OkHttpClient.Builder()
            .certificatePinner(pinner.build())
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(600, TimeUnit.SECONDS)
            .readTimeout(600, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        val builder: Request.Builder = chain.request().newBuilder()
                        val newRequest = builder.apply {
                            addHeader("Authorization", AuthMe.accessToken ?: "")
                            addHeader("sdk-info", "sdk-version: " + "v" + "; device: " + Build.MODEL + ";")
                        }.build()

                        chain.proceed(newRequest)
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                        socketTimeoutException(chain, e)
                    }
                }
            })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        val res = chain.proceed(chain.request())
                        res.request.url
                        Timber.d("code: ${res.code}")
                        onAccessTokenError.postValue(res.code == 401)

                        return res
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                        socketTimeoutException(chain, e)
                    }
                }
            })
            .build()
    }

    /**
     * Callers receive this as an ordinary 504 response with an empty body and the exception
     * message, so that code is how a timeout reaches them.
     */
    private fun socketTimeoutException(chain: Interceptor.Chain , e: SocketTimeoutException) = Response.Builder()
        .request(chain.request())
        .protocol(Protocol.HTTP_2)
        .message(e.message ?: "SocketTimeoutException")
        .body("".toResponseBody("*/*".toMediaType()))
        .code(504)
        .build()
}
