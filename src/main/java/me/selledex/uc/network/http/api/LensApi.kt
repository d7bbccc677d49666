/*
 * Reads a Lens news feed page by cursor and sends replies and likes for a single lens id.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.LensNewsFeed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LensApi {
    @GET("$ENDPOINT/newsFeeds")
    suspend fun getNewsFeed(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
    ): LensNewsFeed

    /**
     * With no declared return type, these calls return Unit: the response body is discarded and
     * only a failed status surfaces, as an exception. reply uses PATCH, while like uses POST.
     */
    @PATCH("$ENDPOINT/{lensId}/reply")
    suspend fun reply(
        @Path("lensId") lensId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    )

    @POST("$ENDPOINT/{lensId}/like")
    suspend fun like(
        @Path("lensId") lensId: String
    )

    @GET("$ENDPOINT/newsFeeds")
    suspend fun getLensNewsFeeds(
        @Query("limit") pageSize: Int,
        @Query("cursor") next: String?,
    ): LensNewsFeed

    @POST("$ENDPOINT/{lensId}/like")
    suspend fun likeLensPost(
        @Path("lensId") lensId: String
    )

    companion object {
        const val ENDPOINT = "lens"
    }
}
