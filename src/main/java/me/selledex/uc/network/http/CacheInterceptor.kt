/*
 * Gives responses to Retrofit calls whose interface method carries CacheControlled a one-day
 * max-age, so an HTTP cache may keep them; every other response passes through unchanged.
 */
package me.selledex.uc.network.http

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Runs after the reply arrives, so the request goes out unaltered and only response
        // headers change.
        var response = chain.proceed(originalRequest)

        // Retrofit tags its requests with an Invocation; requests without one skip the rewrite.
        val invocation = originalRequest.tag(Invocation::class.java)
        val method = invocation?.method()
        if (method != null && method.isAnnotationPresent(CacheControlled::class.java)) {
            val cacheControl = CacheControl.Builder()
                .maxAge(1, TimeUnit.DAYS)
                .build()

            // header replaces whatever Cache-Control the server sent, for example no-cache becomes
            // max-age=86400.
            response = response.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }
        return response
    }

}
