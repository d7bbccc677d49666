/*
 * Sends an advertisement event name to the analytics API as a single-field map. Any exception is
 * passed to handle and dropped, so callers get no result or error.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.network.http.api.AnalyticsApi

class AnalyticsRepository(
    private val analyticsApi: AnalyticsApi
) {

    suspend fun postAdvertisementEventNew(event: String) {
        try {
            val request: HashMap<String, String> = hashMapOf("event" to event)
             analyticsApi.postAdEvent(request)
        } catch (e: Exception) {
            e.handle()
        }
    }
}
