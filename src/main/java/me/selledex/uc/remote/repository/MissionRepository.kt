/*
 * Wraps mission, user and private-key network calls in Result values, turning any thrown exception
 * into a failure through handle(). Claiming patches the mission, then fetches and stores the
 * current user. The private-key call stores the returned chat room locally. Mission counts come
 * either as LiveData or as a suspend result.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.vicpin.krealmextensions.save
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MissionDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Mission
import me.selledex.uc.model.MissionPaging
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MissionApi

class MissionRepository(
    private val context: Context,
    private val missionApi: MissionApi,
    private val meApi: MeApi,
    private val dao: MissionDao
) {

    /** get mission by id */
    suspend fun getMission(id: String): Result<Mission> = try {
        Result.success(missionApi.getMission(id))
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    /** get a page of missions */
    suspend fun getMissions(page: Int): Result<MissionPaging> = try {
        Result.success(missionApi.getMissions(page))
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    /** claim mission, then refresh and store the current user */
    suspend fun claim(missionId: String): Result<Mission> = try {
        val mission = missionApi.patchMission(missionId)
        val me = meApi.getMe()

        // The user is stored only if both the patch and the fetch succeed. If getMe throws, the
        // patch has already been sent but a failure is returned.
        RealmManager.save(me)

        Result.success(mission)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    fun getMissionCount(status: String): LiveData<Result<Int>> = liveData {
        try {
            // The request runs on Dispatchers.IO, and the block emits a single Result once the
            // LiveData becomes active.
            val count = withContext(Dispatchers.IO) {
                missionApi.getMissionCount(status).count
            }

            emit(Result.success(count))
        } catch (e: Exception) {
            e.handle()

            // The failure carries the original exception, not the value returned by handle().
            emit(Result.failure(e))
        }
    }

    /** unlock the private key chat room, store it and return its id */
    suspend fun getPrivateKey(): Result<String> = try {
        // If the room id is null, the !! throws, and the catch turns that into a failure Result.
        Result.success(missionApi.getPrivateKey().chatRoom.apply {
            save()
        }.id!!)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    /** end time of the stored subscription promotion that unlocks the board, 0 when none is stored */
    suspend fun unlockMissions(): Result<Long> = try {
        Result.success(RealmManager.query(SubscriptionPromotion::class.java)?.endAt ?: 0L)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun getIncompleteMissionCount(): Result<Int> = try {
        // This gives the same count as getMissionCount("incomplete"), but as a suspend result.
        Result.success(missionApi.getMissionCount("incomplete").count)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }
}
