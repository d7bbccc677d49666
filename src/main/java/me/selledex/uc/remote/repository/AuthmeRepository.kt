/*
 * Fetches a liveness-detection token from the API and wraps it in a Result. Any thrown exception
 * is turned into a failure through handle, so it never propagates to callers.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.GetLivenessDetectionResponse
import me.selledex.uc.network.http.api.LivenessDetectionApi

class AuthmeRepository(private val livenessDetectionApi: LivenessDetectionApi) {

    suspend fun getLivenessToken(): Result<GetLivenessDetectionResponse> {
        return try {
            val response = livenessDetectionApi.getLivenessToken()
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
