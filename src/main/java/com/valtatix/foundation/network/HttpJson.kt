/*
 * Turns OkHttp's callback API into suspending GET, POST and DELETE calls that return the response
 * body as a JSONObject. Each method builds a Request from baseUrl plus path and passes it to call.
 * call enqueues it and resumes the coroutine from OkHttp's callback thread.
 */
package com.valtatix.foundation.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** JSON over HTTP for the SDK's REST peers; a failed call or a non-2xx answer throws. */
class HttpJson(private val client: OkHttpClient, private val baseUrl: String) {

    /**
     * baseUrl and path are joined as plain strings, so exactly one of them must supply the
     * separating slash. header replaces any earlier value with the same name.
     */
    suspend fun get(path: String, headers: Map<String, String> = emptyMap()): JSONObject =
        call(Request.Builder().url(baseUrl + path).apply { headers.forEach { (k, v) -> header(k, v) } }.get().build())

    suspend fun post(path: String, body: JSONObject, headers: Map<String, String> = emptyMap()): JSONObject =
        call(Request.Builder().url(baseUrl + path).apply { headers.forEach { (k, v) -> header(k, v) } }
            .post(body.toString().toRequestBody("application/json".toMediaType())).build())

    /**
     * Sends the JSON body with DELETE and takes no extra headers.
     */
    suspend fun delete(path: String, body: JSONObject): JSONObject =
        call(Request.Builder().url(baseUrl + path).delete(body.toString().toRequestBody("application/json".toMediaType())).build())

    private suspend fun call(request: Request): JSONObject = suspendCancellableCoroutine { cont ->
        val call = client.newCall(request)
        // Cancelling the coroutine cancels the HTTP call. A resume that arrives after cancellation
        // is ignored by the continuation.
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val text = it.body?.string().orEmpty()
                    if (!it.isSuccessful) cont.resumeWithException(IOException("HTTP ${it.code} from ${request.url}: $text"))
                    else {
                        val json = try {
                            // A blank body, as from a 204 reply, yields an empty object rather
                            // than an error.
                            if (text.isBlank()) JSONObject() else JSONObject(text)
                        } catch (e: JSONException) {
                            cont.resumeWithException(IOException("Invalid JSON from ${request.url}", e))
                            // Leaves onResponse after resuming with the parse error; use still
                            // closes the response.
                            return
                        }
                        cont.resume(json)
                    }
                }
            }
        })
    }
}
