/*
 * Retrofit service whose one suspend GET call fetches a liveness detection token response.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.GetLivenessDetectionResponse
import retrofit2.http.GET

/**
 * API to manage Liveness Detection
 */
interface LivenessApi {
    @GET("livenessDetection/token")
    suspend fun getLivenessToken(): GetLivenessDetectionResponse
}
