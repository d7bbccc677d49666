/*
 * Retrofit interface for topics: list topics by language, then read or post questions under one
 * topic id, plus unlock and kick-out actions. POST bodies are untyped maps whose keys the server
 * defines. Paths are relative, so they resolve against the client's base URL.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.Topic
import me.selledex.uc.model.TopicQuestion
import me.selledex.uc.model.UnlockResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TopicApi {
    @GET("topics")
    suspend fun getTopics(
        @Query("language") language: String
    ): List<Topic>

    /**
     * The topicId is placed into the path segment, URL-encoded by Retrofit.
     */
    @GET("topics/{topicId}/questions")
    suspend fun getTopicQuestion(@Path("topicId") topicId: String): List<TopicQuestion>

    @POST("topics/unlock")
    suspend fun unlock(@Body params: Map<String, @JvmSuppressWildcards Any?>): UnlockResult

    @POST("topics/{topicId}/questions")
    suspend fun postTopicQuestion(
        @Path("topicId") topicId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    @POST("topics/kickOut")
    suspend fun kickOut(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    companion object {
        const val ENDPOINT = "topics"
    }
}
