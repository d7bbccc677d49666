/*
 * Fetches a user's NFTs by id from "crypto/{userId}/nfts". The endpoint constant is private, so
 * other code cannot reference it.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.NFTPayload

import retrofit2.http.GET
import retrofit2.http.Path

interface CryptoApi {
    @GET("$ENDPOINT/{userId}/nfts")
    suspend fun getNFTs(@Path("userId") userId: String): NFTPayload

    companion object {
        private const val ENDPOINT = "crypto"
    }
}
