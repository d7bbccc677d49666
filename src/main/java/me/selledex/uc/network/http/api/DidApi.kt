/*
 * Reads the DID verification items and asks the server to verify either one item by key or all NFT
 * items at once.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.DidVerifyItemsResponse
import me.selledex.uc.model.VerifyDidTaskResponse

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DidApi {

    @GET("$ENDPOINT/verify/items")
    suspend fun getDidVerifyItems(): DidVerifyItemsResponse

    /**
     * The default body is a new "{}" JSON RequestBody built on each call. Retrofit sends a
     * RequestBody as-is, without the converter, so the server receives an empty JSON object
     * whenever the caller omits the body.
     */
    @POST("$ENDPOINT/verify/items/{itemKey}")
    suspend fun verifyDidTask(
        @Path("itemKey") itemKey: String,
        @Body emptyBody: RequestBody = "{}"
            .toRequestBody("application/json; charset=utf-8".toMediaType())
    ): VerifyDidTaskResponse

    @POST("$ENDPOINT/verify/items/all_nft")
    suspend fun verifyItemsAllNft(
        @Body emptyBody: RequestBody = "{}"
            .toRequestBody("application/json; charset=utf-8".toMediaType())
    ): DidVerifyItemsResponse

    companion object {
        const val ENDPOINT = "did"
    }
}
