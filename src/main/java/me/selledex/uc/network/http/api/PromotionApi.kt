/*
 * Uses one promotion/viewed path two ways: GET reads the viewed state and a body-less PATCH marks
 * it as viewed.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.GetPromotionViewedResponse
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.GET
import retrofit2.http.PATCH

interface PromotionApi {

    @GET("$ENDPOINT/viewed")
    suspend fun getViewed(): GetPromotionViewedResponse

    @PATCH("$ENDPOINT/viewed")
    suspend fun viewed(): SuccessResponse

    companion object {

        const val ENDPOINT = "promotion"
    }

}
