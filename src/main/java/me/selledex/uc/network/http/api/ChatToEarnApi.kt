/*
 * Wraps the chat-to-earn calls: checkout posts a map, products and gift history are fetched by
 * page number, and gift reads one room's gift.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.ChatToEarnChatRoomGift
import me.selledex.uc.model.ChatToEarnCheckout
import me.selledex.uc.model.ChatToEarnHistory
import me.selledex.uc.model.ChatToEarnProducts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatToEarnApi {
    @POST("$ENDPOINT/checkout")
    suspend fun checkout(@Body params: Map<String, @JvmSuppressWildcards Any?>): ChatToEarnCheckout

    /**
     * limit defaults to 20 in both paged calls. page is sent exactly as given, so the caller and
     * server must agree on where numbering starts.
     */
    @GET("$ENDPOINT/products")
    suspend fun getProducts(
        @Query("language") language: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ChatToEarnProducts

    @GET("$ENDPOINT/gifts/history")
    suspend fun getGiftsHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ChatToEarnHistory

    /**
     * Despite its name, this is a GET with no body. The path variable is spelled chatroomId and
     * must match the placeholder exactly.
     */
    @GET("$ENDPOINT/{chatroomId}/gift")
    suspend fun gift(@Path("chatroomId") chatroomId: String): ChatToEarnChatRoomGift

    companion object {
        const val ENDPOINT = "chatToEarn"
    }
}
