/*
 * Declares the Retrofit suspend calls for news feed posts: fetch or delete one post, page through
 * a user's history or likes, recent posts, unlocked posts and hashtag posts, create a post with
 * media, and like, reply to, read, hide, preview or report posts. Listing calls page by number,
 * with a default limit of 20. Creation and replies go out as multipart forms, while most other
 * actions send a free-form map as the body.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Attachment
import me.selledex.uc.model.Icebreaker
import me.selledex.uc.model.Like
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.model.NewsFeedReport
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.SuccessResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsFeedApi {

    @GET("$ENDPOINT/{newsFeedId}")
    suspend fun getNewsFeed(@Path("newsFeedId") newsFeedId: String): NewsFeedNew

    @DELETE("$ENDPOINT/{newsFeedId}")
    suspend fun delete(@Path("newsFeedId") newsFeedId: String): NewsFeed

    @GET("$ENDPOINT/history")
    suspend fun getHistories(@Query("userId") userId: String,
                             @Query("page") page: Int, @Query("limit") limit: Int = 20): NewsFeedPaging

    @GET("$ENDPOINT/likes")
    suspend fun getLikes(@Query("userId") userId: String,
                         @Query("page") page: Int, @Query("limit") limit: Int = 20): NewsFeedPaging

    @GET("$ENDPOINT/{newsFeedId}/recent")
    suspend fun getRecentNewsFeeds(@Path("newsFeedId") newsFeedId: String,
                                   @Query("page") page: Int = 0, @Query("limit") limit: Int = 20): NewsFeedPaging

    @GET("$ENDPOINT/unlockedBlur")
    suspend fun getUnlockedBlur(@Query("page") page: Int, @Query("limit") limit: Int = 20): NewsFeedPaging

    @GET("$ENDPOINT/hashtag/{hashtag}")
    suspend fun getHashtagNewsFeeds(@Path("hashtag") hashtag: String,
                                    @Query("page") page: Int = 0, @Query("limit") limit: Int = 20): NewsFeedPaging

    @Multipart
    @POST(ENDPOINT)
    suspend fun postNewsFeed(@Part("text") text: String,
                             @Part("topics") topics: String,
                             @Part("width") width: Int? = null,
                             @Part("height") height: Int? = null,
                             @Part("lat") lat: Double? = null,
                             @Part("lng") lng: Double? = null,
                             @Part("privacy") privacy: String,
                             @Part newsFeedMediaList: List<MultipartBody.Part>,
                             @Part("attachmentId") attachmentId: String? = null,
                             @Part("privateKey") privateKey: String? = null,
                             @Part("monetizationType") monetizationType: String,
                             @Part("publishThreads") publishThreads: Boolean): NewsFeedNew

    @PATCH("$ENDPOINT/{newsFeedId}/like")
    suspend fun like(@Path("newsFeedId") newsFeedId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Like

    @Multipart
    @POST("$ENDPOINT/{newsFeedId}/reply")
    suspend fun reply(@Path("newsFeedId") newsFeedId: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ReplyResponse

    @PATCH("$ENDPOINT/{newsFeedId}/read")
    suspend fun read(@Path("newsFeedId") newsFeedId: String): SuccessResponse

    @PATCH("$ENDPOINT/{newsFeedId}/blacklist")
    suspend fun hide(@Path("newsFeedId") newsFeedId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/swipe/unlock")
    suspend fun unlockSwipe(): SuccessResponse

    @POST("$ENDPOINT/preview")
    suspend fun postPreview(@Body params: Map<String, @JvmSuppressWildcards Any?>): NewsFeedPreview

    @Multipart
    @POST("$ENDPOINT/attachments")
    suspend fun postAttachment(@Part("width") width: Int, @Part("height") height: Int, @Part("topic") topicId: String,
                               @Part newsFeedMedia: MultipartBody.Part? = null): Attachment

    @POST("$ENDPOINT/{newsFeedId}/report")
    suspend fun report(@Path("newsFeedId") newsFeedId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): NewsFeedReport

    @DELETE("$ENDPOINT/{newsFeedId}")
    suspend fun deleteNewsFeed(@Path("newsFeedId") newsFeedId: String): NewsFeed

    @PATCH("$ENDPOINT/{newsFeedId}/read")
    suspend fun markNewsFeedRead(@Path("newsFeedId") newsFeedId: String): SuccessResponse

    @PATCH("$ENDPOINT/{newsFeedId}/like")
    suspend fun likeNewsFeed(@Path("newsFeedId") id: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Like

    @POST("$ENDPOINT/{newsFeedId}/report")
    suspend fun reportNewsFeed(@Path("newsFeedId") newsFeedId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): NewsFeedReport

    @PATCH("$ENDPOINT/{newsFeedId}/blacklist")
    suspend fun addNewsFeedToBlacklist(@Path("newsFeedId") id: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * Asks for an icebreaker written from content; skipCache in the body asks for a fresh one.
     */
    @POST("$ENDPOINT/icebreakers")
    suspend fun postIcebreaker(@Body params: Map<String, @JvmSuppressWildcards Any?>, @Query("content") content: String): Icebreaker

    @GET("$ENDPOINT/{newsFeedId}/icebreakers")
    suspend fun getIcebreakers(@Path("newsFeedId") newsFeedId: String): Icebreaker

    @PATCH("$ENDPOINT/{newsFeedId}/unlockedBlur/hide")
    suspend fun hideUnlockedBlur(@Path("newsFeedId") newsFeedId: String): SuccessResponse

    @PATCH("$ENDPOINT/{newsFeedId}/likes/hide")
    suspend fun hideNewsFeedLikes(@Path("newsFeedId") newsFeedId: String): SuccessResponse

    @GET("$ENDPOINT/unlockedBlur")
    suspend fun getUnlockedBlurNewsFeeds(@Query("page") page: Int, @Query("limit") pageSize: Int = 20): NewsFeedPaging

    @Multipart
    @POST(ENDPOINT)
    suspend fun createNewsFeed(@Part("text") text: String?,
                               @Part("topics") topics: String?,
                               @Part("peekId") peekId: String?,
                               @Part("width") width: Int?,
                               @Part("height") height: Int?,
                               @Part("lat") lat: Double?,
                               @Part("lng") lng: Double?,
                               @Part("privacy") privacy: String?,
                               @Part files: List<MultipartBody.Part>,
                               @Part("attachmentId") attachmentId: String?,
                               @Part("contentType") contentType: String?,
                               @Part("privateKey") nftPrivateKey: String?,
                               @Part("monetizationType") monetization: String,
                               @Part("publishThreads") publishThreads: Boolean,
                               @Part("publishTwitter") publishTwitter: Boolean): NewsFeed

    @Multipart
    @POST("$ENDPOINT/attachments")
    suspend fun uploadAttachment(@Part("width") width: Int, @Part("height") height: Int, @Part("displayName") displayName: String,
                                 @Part multipartBody: MultipartBody.Part? = null): Attachment

    @POST("$ENDPOINT/preview")
    suspend fun previewNewsFeed(@Body params: Map<String, @JvmSuppressWildcards Any?>): NewsFeedPreview

    @Multipart
    @POST("$ENDPOINT/{newsFeedId}/reply")
    suspend fun replyNewsFeed(@Path("newsFeedId") newsFeedId: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): ReplyResponse

    companion object {

        const val ENDPOINT = "newsFeeds"
    }


}
