/*
 * Adapts mission endpoints to the FeedRepository contract: each override calls MissionApi, wraps
 * the value in Result.success and maps any Exception to a failure through toApiError.
 * fetchCachedItems and fetchItem also write fetched data to RealmManager before returning.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Mission
import me.selledex.uc.model.MissionPaging
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.MissionApi

class MissionRepositoryImpl(
    private val context: Context?,
    private val missionApi: MissionApi,
    private val meApi: MeApi,
) : FeedRepository {
    override suspend fun fetchCachedItems(): Result<String> {
        return try {
            val roomItem = missionApi.getPrivateKeyChatRoom()
            RealmManager.save(roomItem.chatRoom)
            // If the room's id is null, !! throws after the Realm save has already run, and the
            // catch returns a failure.
            Result.success(roomItem.chatRoom.id!!)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun fetchAllItems(): Result<Int> {
        return try {
            val totalCount = missionApi.getMissionCount("incomplete")
            Result.success(totalCount.count)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun fetchPage(page: Int): Result<MissionPaging> {
        return try {
            // Page size is fixed at 20 items per request.
            val mission = missionApi.getMissions(page, 20)
            Result.success(mission)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun fetchItem(key: String): Result<Mission> {
        return try {
            val mission = missionApi.updateMission(key)
            // Refetches the user after the update and saves it, so if this call fails the update
            // has gone through but a failure is returned.
            val me = meApi.getMe()
            RealmManager.save(me)
            Result.success(mission)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun fetchItemByKey(key: String): Result<Mission> {
        return try {
            val mission = missionApi.getMission(key)
            Result.success(mission)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }
}
