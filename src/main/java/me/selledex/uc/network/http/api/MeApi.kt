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
import me.selledex.uc.model.MeetPreference
import okhttp3.RequestBody

interface MeApi {

    @GET(ENDPOINT)
    suspend fun getMe(): Me

    @PATCH(ENDPOINT)
    suspend fun patchMe(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @PATCH("$ENDPOINT/birthday")
    suspend fun changeBirthday(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @PATCH("$ENDPOINT/displayName")
    suspend fun changeDisplayName(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /**
     * patchMe, checkName and updateLocation all send the same PATCH to "me" and return Me. Only
     * the map each caller builds tells them apart.
     */
    @PATCH(ENDPOINT)
    suspend fun checkName(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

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
    suspend fun updateLocation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @POST("$ENDPOINT/finishOnboarding")
    suspend fun finishOnBoarding(): SuccessResponse

    @PATCH(ENDPOINT)
    suspend fun updateMe(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @PATCH(ENDPOINT)
    suspend fun updateMeFields(@Body params: Map<String, @JvmSuppressWildcards Any?>): Me

    @PATCH(ENDPOINT)
    suspend fun updateIdentity(@Body body: RequestBody): Me

    @POST("$ENDPOINT/deviceAttestation")
    suspend fun updateDeviceAttestation(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST("$ENDPOINT/finishOnboarding")
    suspend fun finishOnboarding(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    /*
     * The calls below change a few fields of "me": each sends them through patchMe.
     */
    suspend fun updateAboutMe(aboutMe: String): Me = patchMe(hashMapOf("aboutMe" to aboutMe))

    suspend fun updateHowToKnow(howToKnow: String): Me = patchMe(hashMapOf("howToKnow" to howToKnow))

    suspend fun updateMeetPreference(preference: MeetPreference, visible: Boolean): Me =
        patchMe(hashMapOf("meetPreference" to preference.code, "config" to hashMapOf("isMeetPreferenceVisible" to visible)))

    suspend fun updateStatus(status: String, visible: Boolean): Me =
        patchMe(hashMapOf("safeModeCode" to status, "safeMode" to visible))

    suspend fun saveMeetPreference(userId: String, preference: MeetPreference): Me =
        patchMe(hashMapOf("country" to userId, "meetPreference" to preference.code))

    suspend fun recordSwipe(userId: String, roobieId: Long, swipeId: Int): Me =
        patchMe(hashMapOf("displayName" to userId, "birthday" to roobieId, "gender" to swipeId))

    suspend fun blockUsers(userId: ArrayList<String>): Me = patchMe(hashMapOf("interestTags" to userId))

    suspend fun unblockUsers(userId: ArrayList<String>): Me = patchMe(hashMapOf("interests" to userId))

    companion object {
        const val ENDPOINT = "me"
    }
}
