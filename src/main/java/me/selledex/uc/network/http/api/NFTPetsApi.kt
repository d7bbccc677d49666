/*
 * Declares the Retrofit suspend calls for NFT pets: list the pets, read a user's active pet, get
 * mint URLs by type, make a pet active or feed it, and page through gift history. Actions on one
 * pet fill the pedId placeholder from the argument.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.NFTGift
import me.selledex.uc.model.NFTMintUrl
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.http.Cacheable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NFTPetsApi {

    @GET(ENDPOINT)
    suspend fun getPets(): NFTPets

    @GET("$ENDPOINT/active")
    suspend fun getActive(@Query("userId") userId: String): NFTPet

    @Cacheable
    @GET("$ENDPOINT/mint")
    suspend fun getMintUrls(@Query("type") type: String): NFTMintUrl

    @POST("$ENDPOINT/{pedId}/active")
    suspend fun active(@Path("pedId") pedId: String): SuccessResponse

    @POST("$ENDPOINT/{pedId}/feed")
    suspend fun feed(@Path("pedId") pedId: String): SuccessResponse

    @GET("$ENDPOINT/gifts/history")
    suspend fun getGiftHistory(@Query("page") page: Int,
                               @Query("limit") limit: Int = 20,
                               @Query("chatroomId") chatroomId: String? = null,
                               @Query("next") next: Long? = null): NFTGift

    companion object {

        const val ENDPOINT = "nftpets"
    }
}
