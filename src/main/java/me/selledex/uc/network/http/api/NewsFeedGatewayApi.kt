/*
 * Fetches one page of posts for a topic from the newsFeeds path. The default limit here is 12, and
 * the result type is NewsFeedPagingNew.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.NewsFeedPagingNew

import retrofit2.http.GET
import retrofit2.http.Query

interface NewsFeedGatewayApi {

    @GET(ENDPOINT)
    suspend fun getNewsFeeds(
        @Query("topicId") topicId: String,
        @Query("page") page: Int, @Query("limit") limit: Int = 12
    ): NewsFeedPagingNew

    companion object {

        const val ENDPOINT = "newsFeeds"
    }

}
