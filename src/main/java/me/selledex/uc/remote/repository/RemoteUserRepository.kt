package me.selledex.uc.remote.repository

import android.content.Context
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.RealmGatewayDao
import me.selledex.uc.model.Me
import me.selledex.uc.model.filtered
import me.selledex.uc.module.userProfile.UserProfileActivity.ProfileUpdate
import me.selledex.uc.network.http.api.UserApi

/**
 * Each call wraps one UserApi request and returns any Exception as Result.failure instead of
 * throwing, so callers must check the Result.
 */
class RemoteUserRepository(
    private val context: Context?,
    private val userApi: UserApi,
    userDao: RealmGatewayDao,
    private val meDao: MeDao
) : UserRepository {

    /**
     * Sends a blacklistUser request for userId; success carries no data.
     */
    override suspend fun fetchProfile(userId: String): Result<Unit> = try {
        userApi.blacklistUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * Sends an unblockUser request for userId.
     */
    override suspend fun fetchFollowers(userId: String): Result<Unit> = try {
        userApi.unblockUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun fetchFollowing(userId: String): Result<Me> = try {
        Result.success(userApi.getUser(userId))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * Runs on the IO dispatcher; value is passed before field, the reverse of this method's
     * parameter order.
     */
    override suspend fun updateProfile(userId: String, field: String, value: String): Result<Me?> =
        withContext(Dispatchers.IO) {
            uploadFileWork(value, field, this@RemoteUserRepository, userId)
        }

    override suspend fun fetchCurrentUser(): Result<List<Settings>> = try {
        Result.success(userApi.getBlockedUsers())
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun deleteAccount(userId: String): Result<Unit> = try {
        userApi.blockUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun fetchPage(
        userId: String,
        page: Int,
        pageSize: Int
    ): Result<List<LabelRelation>> = try {
        Result.success(userApi.getLikedUsers(userId, page, pageSize))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun changeStatus(userId: String, reason: String): Result<Unit> = try {
        // The request body holds a single "reason" key.
        val params = hashMapOf<String, Any?>("reason" to reason)
        userApi.reportUser(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun fetchBlocked(userId: String): Result<List<LabelRelation>> = try {
        // The peek list is passed through filtered() before it is returned.
        Result.success(userApi.getUserPeeks(userId).filtered())
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

    override suspend fun fetchNotifications(): Result<List<InterestTag>> = try {
        val me = meDao.fetchMe()
        // Falls back to the system language when no Me is stored or its language is null.
        val language = me?.language ?: DeviceInfo2.getSystemLanguage()
        Result.success(userApi.getInterestTags(language))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun saveSettings(
        userId: String,
        update: ProfileUpdate
    ): Result<Unit> = try {
        // Only update.type is sent; other ProfileUpdate fields are not included.
        val params = hashMapOf<String, Any?>("type" to update.type)
        userApi.visitUser(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun logout(): Result<List<RtcMessage>> = try {
        Result.success(userApi.getOnlineRecommendation())
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

    /**
     * The builder block runs on IO and may be cancelled and re-run as observers come and go, so
     * liveUserFeed can be called more than once.
     */
    override fun observeUser(userId: String, reason: String) = liveData(Dispatchers.IO) {
        liveUserFeed(userId, reason)
    }

    override suspend fun fetchDetail(userId: String): Result<List<LotteryHudBanner>> = try {
        Result.success(userApi.getMeetPreferences(userId))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun reportUser(userId: String): Result<Unit> = try {
        userApi.verifyProfile(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    override suspend fun sendRequest(userId: String, label: String): Result<Unit> = try {
        // The request body holds a single "label" key.
        val params = hashMapOf<String, Any?>("label" to label)
        userApi.updateUserLabel(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

}
