/*
 * Reads one page of the Farcaster news feed and posts likes and replies as maps the caller builds.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.FarcasterNewsFeed
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FarcasterApi {
    /**
     * cursor and topicId are required non-null strings. Retrofit omits only null query values, so
     * an empty string still goes out as a bare key such as cursor=.
     */
    @GET("$ENDPOINT/newsFeeds")
    suspend fun getNewsFeed(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String,
        @Query("topicId") topicId: String,
    ): FarcasterNewsFeed

    @POST("$ENDPOINT/like")
    suspend fun like(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/reply")
    suspend fun reply(@Body params: Map<String, @JvmSuppressWildcards Any?>): ReplyResponse

    @GET("$ENDPOINT/newsFeeds")
    suspend fun getFarcasterNewsFeeds(
        @Query("limit") pageSize: Int,
        @Query("cursor") next: String?,
        @Query("topicId") channelId: String?,
    ): FarcasterNewsFeed

    @POST("$ENDPOINT/like")
    suspend fun likeFarcasterPost(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/reply")
    suspend fun replyFarcasterPost(@Body params: Map<String, @JvmSuppressWildcards Any?>): ReplyResponse

    companion object {
        const val ENDPOINT = "farcaster"
    }
}
