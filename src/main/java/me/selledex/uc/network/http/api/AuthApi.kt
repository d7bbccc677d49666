/*
 * Declares the authentication calls under "authentications": phone, password, Facebook and
 * Firebase logins, token refresh, logout, and Farcaster and Firebase binding. Every login path
 * returns an Authentication, and the bind calls return the updated Me. Each suspend call throws on
 * a non-2xx status instead of returning a response wrapper.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Authentication
import me.selledex.uc.model.FarcasterSigner
import me.selledex.uc.model.Me
import me.selledex.uc.model.PhoneStatus
import me.selledex.uc.model.PhoneTypeResult
import me.selledex.uc.model.PostFarcasterResponse
import me.selledex.uc.model.SendSignInSmsCodeResult
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.WorldURL

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * Shares the "authentications/password" path with setupPassword. Only the HTTP verb chooses
     * between them: PATCH here resets the password, and POST there sets it up.
     */
    @PATCH("$ENDPOINT/password")
    suspend fun resetPassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/password")
    suspend fun setupPassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @GET("$ENDPOINT/phone")
    suspend fun getPhoneLoginWay(@Query("phone") phone: String): PhoneStatus

    /**
     * Resolves to "authentications/phone/type", a child of the same "phone" segment that
     * getPhoneLoginWay queries with ?phone=.
     */
    @GET("$ENDPOINT/$PHONE_PATH/type")
    suspend fun phoneType(): PhoneTypeResult

    @POST("$ENDPOINT/$PHONE_PATH/login")
    suspend fun sendSignInSmsCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): SendSignInSmsCodeResult

    @POST("$ENDPOINT/$PHONE_PATH/verify")
    suspend fun verifySignInSmsCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    @POST("$ENDPOINT/login")
    suspend fun passwordLogin(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    @POST("$ENDPOINT/facebook/login")
    suspend fun facebookLogin(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    @POST("$ENDPOINT/firebase/login")
    suspend fun firebaseLogin(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    @POST("$ENDPOINT/token")
    suspend fun refreshJwtToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    @POST("$ENDPOINT/logout")
    suspend fun logout(): SuccessResponse

    @POST("$ENDPOINT/farcaster")
    suspend fun postFarcaster(@Body params: Map<String, @JvmSuppressWildcards Any?>): PostFarcasterResponse

    @POST("$ENDPOINT/farcaster/bind")
    suspend fun bindFarcaster(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @POST("$ENDPOINT/farcaster/unbind")
    suspend fun unbindFarcaster(): SuccessResponse

    @POST("$ENDPOINT/firebase/bind")
    suspend fun bindFirebase(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @POST("$ENDPOINT/farcaster/createSignerUUID")
    suspend fun createFarcasterSignerUuid(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @POST("$ENDPOINT/farcaster/createSignerUUIDLink")
    suspend fun createFarcasterSignerLink(@Body params: Map<String, @JvmSuppressWildcards Any?>): FarcasterSigner

    @POST("$ENDPOINT/world/bind")
    suspend fun bindWorld(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @GET("$ENDPOINT/world/url")
    suspend fun getWorldUrl(): WorldURL

    companion object {
        const val ENDPOINT = "authentications"
        /**
         * PHONE_PATH equals the literal segment written into getPhoneLoginWay's path. Changing it
         * moves the type, login and verify calls, but not that one.
         */
        const val PHONE_PATH: String = "phone"
    }
}
