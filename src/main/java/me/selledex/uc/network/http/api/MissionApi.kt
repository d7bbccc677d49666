/*
 * Declares the Retrofit suspend calls for missions: a page-numbered list, a count filtered by
 * status, reading or patching one mission by id, and fetching the privateKey resource, which is
 * typed as UnlockPrivateKeyChatRoom.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.Mission
import me.selledex.uc.model.MissionCountResult
import me.selledex.uc.model.MissionPaging
import me.selledex.uc.model.UnlockPrivateKeyChatRoom

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionApi {

    @GET(ENDPOINT)
    suspend fun getMissions(@Query("page") page: Int, @Query("limit") limit: Int = 20): MissionPaging

    @GET("$ENDPOINT/count")
    suspend fun getMissionCount(@Query("status") status: String): MissionCountResult

    @PATCH("$ENDPOINT/{missionId}")
    suspend fun patchMission(@Path("missionId") missionId: String): Mission

    @GET("$ENDPOINT/{missionId}")
    suspend fun getMission(@Path("missionId") missionId: String): Mission

    @GET("$ENDPOINT/privateKey")
    suspend fun getPrivateKey(): UnlockPrivateKeyChatRoom

    @GET("$ENDPOINT/privateKey")
    suspend fun getPrivateKeyChatRoom(): UnlockPrivateKeyChatRoom

    @PATCH("$ENDPOINT/{missionId}")
    suspend fun updateMission(@Path("missionId") missionId: String): Mission

    companion object {

        const val ENDPOINT = "missions"
    }

}
