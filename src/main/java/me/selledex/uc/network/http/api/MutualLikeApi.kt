/*
 * Declares the Retrofit suspend calls for mutual likes: list all of them, get one by id, or patch
 * one.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.MutualLike
import me.selledex.uc.model.MutualLikeResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import me.selledex.uc.model.SuccessResponse

interface MutualLikeApi {

    @GET(ENDPOINT)
    suspend fun getMutualLikes(): List<MutualLike>

    @GET("$ENDPOINT/{mutualLikeId}")
    suspend fun getMutualLike(@Path("mutualLikeId") mutualLikeId: String): MutualLike

    @PATCH("$ENDPOINT/{mutualLikeId}")
    suspend fun patchMutualLike(@Path("mutualLikeId") mutualLikeId: String,
                                @Body params: Map<String, @JvmSuppressWildcards Any?>): MutualLikeResult

    @PATCH("$ENDPOINT/{mutualLikeId}")
    suspend fun updateMutualLike(@Path("mutualLikeId") mutualLikeId: String,
                                 @Body params: Map<String, @JvmSuppressWildcards Any?>): MutualLikeResult

    @GET("$ENDPOINT/{mutualLikeId}/icebreakers")
    suspend fun getIcebreakers(@Path("mutualLikeId") mutualLikeId: String): SuccessResponse?

    companion object {

        const val ENDPOINT = "mutualLikes"
    }
}
