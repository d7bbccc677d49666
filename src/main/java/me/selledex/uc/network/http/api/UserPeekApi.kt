package me.selledex.uc.network.http.api

import me.selledex.uc.model.UserPeek
import retrofit2.http.GET

/**
 * API to manage User Peek
 */
interface UserPeekApi {
    /**
     * Takes no user id, unlike UserApi.getUserPeeks, which names one.
     */
    @GET("userPeeks")
    suspend fun getUserPeeks(): List<UserPeek>
}
