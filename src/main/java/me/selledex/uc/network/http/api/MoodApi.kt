/*
 * Retrofit service that posts a mood body for the current user.
 */
package me.selledex.uc.network.http.api

import retrofit2.http.Body
import retrofit2.http.POST

interface MoodApi {

    @POST("users/me/mood")
    suspend fun updateMood(
        @Body body: MoodBody
    ): MoodResult
}
