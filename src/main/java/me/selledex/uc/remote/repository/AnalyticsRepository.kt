/*
 * Sends an advertisement event name to the analytics API as a single-field map. Any exception is
 * passed to handle and dropped, so callers get no result or error.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.network.http.api.AnalyticsApi

class AnalyticsRepository(
    private val analyticsApi: AnalyticsApi
) : HttpRequestApi {

    /**
     * Posts the named event with no other field.
     */
    override suspend fun getRequest(url: String): Result<Any?> = try {
        Result.success(analyticsApi.postEvent(hashMapOf("event" to url)))
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    /**
     * Posts an event filed under category and slug; action and params are sent when present.
     */
    override suspend fun postRequest(
        category: String,
        slug: String,
        action: String?,
        params: Map<String, Any>?
    ): Result<Any?> = try {
        val request = hashMapOf<String, Any?>("category" to category, "slug" to slug)
        action?.let { request["action"] = it }
        params?.let { request["params"] = it }
        Result.success(analyticsApi.postEvent(request))
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun postAdvertisementEventNew(event: String) {
        try {
            val request: HashMap<String, String> = hashMapOf("event" to event)
             analyticsApi.postAdEvent(request)
        } catch (e: Exception) {
            e.handle()
        }
    }
}
