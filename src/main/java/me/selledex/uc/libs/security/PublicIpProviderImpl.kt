/*
 * Fetches the device's public IP as plain text from api.ipify.org, suspending until OkHttp's
 * asynchronous callback fires. Every outcome resumes the coroutine normally: a network failure, an
 * unreadable body or a blank body all give null.
 */
package me.selledex.uc.libs.security

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

internal class PublicIpProviderImpl : SecurityEventHandler {
    /**
     * Both timeouts are 5 seconds, so a stalled request ends in onFailure and therefore returns
     * null.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .build()


    override suspend fun handle(): String? = suspendCancellableCoroutine { continuation ->
        val call = okHttpClient.newCall(Request.Builder().url("https://api.ipify.org").get().build())
        // Cancelling the coroutine also cancels the HTTP call.
        continuation.invokeOnCancellation { call.cancel() }
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resume(null)
            override fun onResponse(call: Call, response: Response) {
                // The body is trimmed first. For example, "  \n" trims to "" and becomes null.
                val result = runCatching { response.body?.string()?.trim()?.takeIf { it.isNotEmpty() } }.getOrNull()
                    continuation.resume(result)

            }
        })
    }
}
