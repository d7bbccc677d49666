/*
 * Fetches a liveness-detection token from "livenessDetection/token" as a
 * GetLivenessDetectionResponse.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.GetLivenessDetectionResponse

import retrofit2.http.GET

interface LivenessDetectionApi {
    @GET("$ENDPOINT/token")
    suspend fun getLivenessToken(): GetLivenessDetectionResponse

    companion object {
        const val ENDPOINT = "livenessDetection"
    }
}
