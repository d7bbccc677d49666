/*
 * Declares the ad endpoints for Retrofit: getAds reads the chat-list ads from "ads", and click
 * reports one ad tap to "ads/click".
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.ChatListAdItems
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.http.Cacheable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AdsApi {
    @Cacheable
    @GET(ENDPOINT)
    suspend fun getAds(): ChatListAdItems

    /**
     * The configured Retrofit converter turns the caller-built map into the request body.
     */
    @POST("$ENDPOINT/click")
    suspend fun click(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    companion object {
        const val ENDPOINT: String = "ads"
    }
}
