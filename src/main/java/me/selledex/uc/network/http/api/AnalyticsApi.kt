/*
 * Posts analytics records to the server: general events go to "analytics/events" and ad events go
 * to "analytics/adEvents", each as a map the caller builds.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {
    @POST("$ENDPOINT/events")
    suspend fun postEvent(@Body param: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/adEvents")
    suspend fun postAdEvent(@Body param: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    companion object {
        const val ENDPOINT = "analytics"
    }
}
