package me.selledex.uc.network.http.api

import me.selledex.uc.model.DidVerifyItemsResponse
import me.selledex.uc.model.VerifyDidTaskResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API to Verify did
 */
interface DidVerifyApi {
    /**
     * DID 验证项清单
     */
    @GET("did/verify/items")
    suspend fun getDidVerifyItems(): DidVerifyItemsResponse

    /**
     * DID 验证项触发
     * 参数: 验证项标识 item_key
     * body 传 {}
     */
    @POST("did/verify/items/{itemKey}")
    suspend fun verifyDidItem(
        @Path("itemKey") itemKey: String,
        @Body emptyBody: RequestBody
    ): VerifyDidTaskResponse

    /**
     * 一键全量 NFT 验证
     * body 传 {}
     */
    @POST("did/verify/items/all_nft")
    suspend fun verifyAllNft(
        @Body emptyBody: RequestBody
    ): DidVerifyItemsResponse
}
