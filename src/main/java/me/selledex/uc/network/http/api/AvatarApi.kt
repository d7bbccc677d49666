/*
 * Declares three suspend Retrofit endpoints for avatars: fetch generated avatars filtered by a
 * type query, save one from a free-form JSON map body, and patch the avatar URL, which returns the
 * updated Me.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap
import me.selledex.uc.model.ChangeAvatar
import me.selledex.uc.model.Me
import me.selledex.uc.model.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and each method must run inside a coroutine.
 */
interface AvatarApi {

    /**
     * GET /me/avatars/generated - Fetch generated avatars
     */
    @GET("me/avatars/generated")
    suspend fun getGeneratedAvatars(@Query("type") type: String): ChangeAvatar

    /**
     * / POST /me/avatars/generated - Create/save generated avatar
     */
    @POST("me/avatars/generated")
    suspend fun createGeneratedAvatar(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * / PATCH /me/avatarUrl - Update the user's avatar URL
     */
    @PATCH("me/avatarUrl")
    suspend fun updateAvatarUrl(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me
}
