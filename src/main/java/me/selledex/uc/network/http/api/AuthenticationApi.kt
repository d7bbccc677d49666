package me.selledex.uc.network.http.api

import java.util.HashMap
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.FarcasterLoginDeepLink
import me.selledex.uc.model.FarcasterSigner
import me.selledex.uc.model.Me
import me.selledex.uc.model.PhoneStatus
import me.selledex.uc.model.SendSignInSmsCodeResult
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.WorldURL
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Network interface for authentication and authorization operations
 */
interface AuthenticationApi {

    /**
     * POST /authentications/login - Login
     */
    @POST("authentications/login")
    suspend fun login(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    /**
     * / POST /authentications/phone/login - Login with Phone
     */
    @POST("authentications/phone/login")
    suspend fun loginWithPhone(@Body params: Map<String, @JvmSuppressWildcards Any?>): SendSignInSmsCodeResult

    /**
     * / POST /authentications/phone/verify - Verify phone code
     */
    @POST("authentications/phone/verify")
    suspend fun verifyPhone(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    /**
     * / GET /authentications/phone - Get phone status
     */
    @GET("authentications/phone")
    suspend fun getPhoneStatus(@Query("phone") phone: String): PhoneStatus

    /**
     * / POST /authentications/threads/unbind - Unbind Threads account
     */
    @POST("authentications/threads/unbind")
    suspend fun unbindThreads(): SuccessResponse

    /**
     * / POST /authentications/twitter/unbind - Unbind Twitter account
     */
    @POST("authentications/twitter/unbind")
    suspend fun unbindTwitter(): SuccessResponse

    /**
     * / POST /authentications/firebase/bind - Bind New Firebase Id
     */
    @POST("authentications/firebase/bind")
    suspend fun bindFirebase(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    /**
     * / POST /authentications/firebase/login - Login with Firebase ID
     */
    @POST("authentications/firebase/login")
    suspend fun loginFirebase(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    /**
     * / POST /authentications/world/bind - Bind World ID
     */
    @POST("authentications/world/bind")
    suspend fun bindWorld(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    /**
     * / POST /authentications/world/login - Login with World ID
     */
    @POST("authentications/world/login")
    suspend fun loginWorld(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    /**
     * / GET /authentications/world/url - Fetch World URL
     */
    @GET("authentications/world/url")
    suspend fun getWorldUrl(): WorldURL

    /**
     * / POST /authentications/farcaster/bind - Bind Farcaster
     */
    @POST("authentications/farcaster/bind")
    suspend fun bindFarcaster(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    /**
     * / POST /authentications/farcaster/status - Get Farcaster status
     */
    @POST("authentications/farcaster/status")
    suspend fun getFarcasterStatus(@Body body: HashMap<String, String>): Authentication

    /**
     * / POST /authentications/farcaster - Request Farcaster signer
     */
    @POST("authentications/farcaster")
    suspend fun requestFarcasterSigner(@Body params: Map<String, @JvmSuppressWildcards Any?>): FarcasterSigner

    /**
     * / GET /authentications/farcaster/deeplink - Get deep link for Farcaster login
     */
    @GET("authentications/farcaster/deeplink")
    suspend fun getFarcasterDeepLink(@Query("redirectUrl") redirectUrl: String?): FarcasterLoginDeepLink

    /**
     * / POST /authentications/farcaster/createSignerUUID - Create Signer UUID
     */
    @POST("authentications/farcaster/createSignerUUID")
    suspend fun createFarcasterSignerUuid(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    /**
     * / POST /authentications/farcaster/createSignerUUIDLink - Create Signer UUID link
     */
    @POST("authentications/farcaster/createSignerUUIDLink")
    suspend fun createFarcasterSignerLink(@Body params: Map<String, @JvmSuppressWildcards Any?>): FarcasterSigner

    /**
     * / POST /authentications/password - Set Password
     */
    @POST("authentications/password")
    suspend fun setPassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * / PATCH /authentications/password - Update Password
     */
    @PATCH("authentications/password")
    suspend fun updatePassword(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * / POST /authentications/token - Refresh Token
     */
    @POST("authentications/token")
    suspend fun refreshToken(@Body params: Map<String, @JvmSuppressWildcards Any?>): Authentication

    /**
     * / POST /authentications/logout - Logout User
     */
    @POST("authentications/logout")
    suspend fun logout(): SuccessResponse
}
