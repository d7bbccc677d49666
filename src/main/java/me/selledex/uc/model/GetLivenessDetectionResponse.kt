/*
 * Response carrying a nullable access token for liveness detection.
 */
package me.selledex.uc.model

data class GetLivenessDetectionResponse(
    val accessToken: String? = null,
)
