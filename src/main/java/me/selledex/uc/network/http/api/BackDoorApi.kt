/*
 * Declares two POST calls under "backdoor": echo returns a ChatRoom, and login takes a
 * caller-built map and returns an Authentication, the same type the regular login calls return.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Authentication
import me.selledex.uc.model.ChatRoom

import retrofit2.http.Body
import retrofit2.http.POST

interface BackDoorApi {
    @POST("$ENDPOINT/echo")
    suspend fun echo(): ChatRoom

    @POST("$ENDPOINT/login")
    suspend fun login(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    companion object {
        const val ENDPOINT = "backdoor"
    }
}
