/*
 * Retrofit interface for another user's profile: a paged GET loads the profile, and three POSTs
 * send free-form map bodies to update it, reply with a direct message, or unlock its news feeds.
 * Each suspend call returns the parsed body or throws on failure.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.UnlockedNewsFeedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StrangerProfileApi {
    /**
     * Callers that omit paging send page 0 and a limit of 20.
     */
    @GET("strangerProfile")
    suspend fun getStrangerProfile(
        @Query("userId") userId: String,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 20
    ): StrangerProfile

    @POST("strangerProfile")
    suspend fun postStrangerProfile(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    @POST("strangerProfile/reply")
    suspend fun directMessage(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): ReplyResponse

    @POST("strangerProfile/newsFeeds/unlock")
    suspend fun unlockNewsFeed(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): UnlockedNewsFeedResponse

    @POST("strangerProfile/reply")
    suspend fun replyToStranger(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): ReplyResponse

    companion object {
        const val ENDPOINT = "strangerProfile"
    }
}
