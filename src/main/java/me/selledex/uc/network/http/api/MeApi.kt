/*
 * Reads and changes the signed-in user's profile under "me". getPersonalConfig is the one
 * exception: it reads the personal configuration from the separate top-level "config" path.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Me
import me.selledex.uc.model.PersonalConfig
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface MeApi {

    @GET(ENDPOINT)
    suspend fun getMe(): Me

    @PATCH(ENDPOINT)
    suspend fun patchMe(@Body params: HashMap<String, Any?>): Me

    @PATCH("$ENDPOINT/birthday")
    suspend fun changeBirthday(@Body params: HashMap<String, Any?>): SuccessResponse

    @PATCH("$ENDPOINT/displayName")
    suspend fun changeDisplayName(@Body params: HashMap<String, Any?>): SuccessResponse

    /**
     * patchMe, checkName and updateLocation all send the same PATCH to "me" and return Me. Only
     * the map each caller builds tells them apart.
     */
    @PATCH(ENDPOINT)
    suspend fun checkName(@Body params: HashMap<String, Any?>): Me

    @DELETE(ENDPOINT)
    suspend fun delete(): SuccessResponse

    /**
     * Returning Void? makes Retrofit skip the response body and yield null on success.
     */
    @POST("$ENDPOINT/dailyLogin")
    suspend fun dailyLogin(): Void?

    @GET("config")
    suspend fun getPersonalConfig(): PersonalConfig

    @PATCH(ENDPOINT)
    suspend fun updateLocation(@Body params: HashMap<String, Any?>): Me

    @POST("$ENDPOINT/finishOnboarding")
    suspend fun finishOnBoarding(): SuccessResponse

    companion object {
        const val ENDPOINT = "me"
    }
}
