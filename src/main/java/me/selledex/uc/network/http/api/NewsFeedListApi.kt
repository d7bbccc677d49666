package me.selledex.uc.network.http.api

import me.selledex.uc.model.NewsFeedPagingNew
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Network interface for fetching the newsfeed list
 */
interface NewsFeedListApi {

    /**
     * / GET /newsFeeds - Get newsfeeds with topicId, page and limit
     */
    @GET("newsFeeds")
    suspend fun listNewsFeeds(
        @Query("topicId") type: String,
        @Query("page") cursor: Int,
        @Query("limit") pageSize: Int
    ): NewsFeedPagingNew

    @GET("newsFeeds")
    suspend fun getNewsFeeds(
        @Query("topicId") topic: String?,
        @Query("page") page: Int, @Query("limit") limit: Int = 12
    ): NewsFeedPagingNew
}
