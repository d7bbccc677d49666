/*
 * Retrofit interface for user data. Language-keyed lookups supply profile choices, and calls keyed
 * by a userId in the path fetch, visit, block, unblock, blacklist, report, label or suspend a
 * user. Blocking and unblocking return a BlockUser record, which getBlockUsers reads back as a
 * list.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.BlockUser
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.PurposeOfUsage
import me.selledex.uc.model.SexualOrientation
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.User
import me.selledex.uc.model.UsersPaging
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import me.selledex.uc.model.UserPeek

interface UserApi {
    /**
     * The name check uses the verifyProfile path and returns a SuccessResponse. A non-2xx reply
     * surfaces as an exception from the suspend call.
     */
    @GET("users/verifyProfile")
    suspend fun checkName(@Query("displayName") displayName: String): SuccessResponse

    @GET("users/interestTags")
    suspend fun getInterestTags(@Query("language") language: String): List<InterestTag>

    @GET("users/purpose")
    suspend fun getPurposes(@Query("language") language: String): List<PurposeOfUsage>

    @GET("users/sexualOrientation")
    suspend fun getSexualOrientations(@Query("language") language: String): List<SexualOrientation>

    @GET("users/meetPreference")
    suspend fun getMeetPreferences(@Query("language") language: String): List<MeetPreference>

    /**
     * Paged list of users who liked one news feed. The page has no default, while the limit falls
     * back to 20.
     */
    @GET("users/likes")
    suspend fun getLikeUsers(
        @Query("newsFeedId") newsFeedId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): UsersPaging

    @GET("users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String
    ): User

    @POST("users/{userId}/visit")
    suspend fun visitUser(
        @Path("userId") userId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    @POST("users/{userId}/block")
    suspend fun blockUser(
        @Path("userId") userId: String
    ): BlockUser

    @PATCH("users/{userId}/unblock")
    suspend fun unblockUser(
        @Path("userId") userId: String
    ): BlockUser

    @PATCH("users/{userId}/blacklist")
    suspend fun blacklist(@Path("userId") userId: String): SuccessResponse

    @POST("users/{userId}/report")
    suspend fun reportUser(
        @Path("userId") userId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    /**
     * This path is top-level, outside the users prefix held in ENDPOINT.
     */
    @GET("blocks")
    suspend fun getBlockUsers(): List<BlockUser>

    @PATCH("users/{userId}/label")
    suspend fun label(
        @Path("userId") userId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse


    @HTTP(method = "DELETE", path = "users/friend", hasBody = true)
    suspend fun deleteFriend(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @PATCH("users/{userId}/suspend")
    suspend fun suspendUser(@Path("userId") userId: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @PATCH("users/{userId}/blacklist")
    suspend fun blacklistUser(@Path("userId") userId: String): SuccessResponse

    @GET("blocks")
    suspend fun getBlockedUsers(): List<BlockUser>

    @GET("users/likes")
    suspend fun getLikedUsers(
        @Query("newsFeedId") newsFeedId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): UsersPaging

    /**
     * The peeks of one user, unlike UserPeekApi.getUserPeeks, which reads the signed-in user's.
     */
    @GET("users/{userId}/peeks")
    suspend fun getUserPeeks(@Path("userId") userId: String): List<UserPeek>

    @GET("users/onlineRecommendation")
    suspend fun getOnlineRecommendation(): User

    @GET("users/verifyProfile")
    suspend fun verifyProfile(@Query("displayName") displayName: String): SuccessResponse

    @PATCH("users/{userId}/label")
    suspend fun updateUserLabel(
        @Path("userId") userId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): SuccessResponse

    companion object {
        const val ENDPOINT = "users"
    }
}
