package me.selledex.uc.network.http.api

import me.selledex.uc.model.NFTPayload
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * / NFT endpoint interface
 */

interface NftApi {

    /**
     * / GET /crypto/{userId}/nfts - Get user NFTs
     */
    @GET("crypto/{userId}/nfts")
    suspend fun getUserNfts(@Path("userId") userId: String): NFTPayload
}
