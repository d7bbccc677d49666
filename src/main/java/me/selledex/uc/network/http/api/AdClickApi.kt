package me.selledex.uc.network.http.api

import java.util.HashMap
import me.selledex.uc.model.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * // Ad tracking endpoints
 */
interface AdClickApi {

    /**
     * / POST /ads/click - Log ad click
     */
    @POST("ads/click")
    suspend fun postAdClick(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse
}
