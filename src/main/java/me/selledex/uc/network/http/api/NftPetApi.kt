/*
 * Retrofit service for NFT pets that reads a user's active pet, the pet list and paged gift
 * history for a chatroom, and activates or feeds a pet whose ID fills the path.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.NFTGift
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.model.SuccessResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API to manage NFT Pet
 */
interface NftPetApi {

    @GET("nftpets/active")
    suspend fun getActiveNftPet(
        @Query("userId") userId: String,
    ): NFTPet

    /**
     * Retrofit leaves a null query value out of the URL, so a request can omit next entirely.
     */
    @GET("nftpets/gifts/history")
    suspend fun getNftGiftHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("chatroomId") chatroomId: String,
        @Query("next") next: Long?,
    ): NFTGift

    @GET("nftpets")
    suspend fun getNftPets(): NFTPets

    @POST("nftpets/{pedId}/active")
    suspend fun activateNftPet(
        @Path("pedId") pedId: String,
    ): SuccessResponse

    @POST("nftpets/{pedId}/feed")
    suspend fun feedNftPet(
        @Path("pedId") pedId: String,
    ): SuccessResponse
}
