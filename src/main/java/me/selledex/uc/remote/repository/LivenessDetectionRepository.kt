/*
 * Wraps the liveness API's token call in a Result, so callers get a success holding the response
 * or a failure instead of a thrown exception.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.GetLivenessDetectionResponse
import me.selledex.uc.network.http.api.LivenessApi

class LivenessDetectionRepository(
    private val livenessDetectionApi: LivenessApi,
) {

    suspend fun fetchLivenessDetection(): Result<GetLivenessDetectionResponse> {
        return try {
            val response = livenessDetectionApi.getLivenessToken()
            Result.success(response)
        } catch (e: Exception) {
            // The caught exception goes through toApiError before wrapping, so a failure carries
            // that mapped error rather than the raw exception.
            Result.failure(e.toApiError())
        }
    }
}
