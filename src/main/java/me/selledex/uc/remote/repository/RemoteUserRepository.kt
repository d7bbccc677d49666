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
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.network.http.api.UserApi
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.model.BlockUser
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.Settings
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.User
import me.selledex.uc.model.UserPeek
import me.selledex.uc.model.UsersPaging
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.worker.BlacklistUserWorker
import me.selledex.uc.worker.CheckNameWorker
import me.selledex.uc.worker.LabelUserWorker
import java.util.concurrent.TimeUnit

/**
 * Each call wraps one UserApi request and returns any Exception as Result.failure instead of
 * throwing, so callers must check the Result.
 */
class UserRepository(
    private val context: Context,
    internal val userApi: UserApi,
    userDao: RealmGatewayDao,
    private val meDao: MeDao
) {

    /**
     * Sends a blacklistUser request for userId; success carries no data.
     */
    suspend fun fetchProfile(userId: String): Result<Unit> = try {
        userApi.blacklistUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * Sends an unblockUser request for userId.
     */
    suspend fun fetchFollowers(userId: String): Result<Unit> = try {
        userApi.unblockUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun fetchFollowing(userId: String): Result<User> = try {
        Result.success(userApi.getUser(userId))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    /**
     * Runs on the IO dispatcher; value is passed before field, the reverse of this method's
     * parameter order.
     */
    suspend fun updateProfile(userId: String, field: String, value: String): Result<SuccessResponse> =
        withContext(Dispatchers.IO) {
            suspendUserNew(userId, value, field)
        }

    suspend fun fetchCurrentUser(): Result<List<BlockUser>> = try {
        Result.success(userApi.getBlockedUsers())
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun deleteAccount(userId: String): Result<Unit> = try {
        userApi.blockUser(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun fetchPage(
        userId: String,
        page: Int,
        pageSize: Int
    ): Result<UsersPaging> = try {
        Result.success(userApi.getLikedUsers(userId, page, pageSize))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun changeStatus(userId: String, reason: String): Result<Unit> = try {
        // The request body holds a single "reason" key.
        val params = hashMapOf<String, Any?>("reason" to reason)
        userApi.reportUser(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun fetchBlocked(userId: String): Result<List<UserPeek>> = try {
        // The peek list is passed through filtered() before it is returned.
        Result.success(userApi.getUserPeeks(userId).filtered())
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

    suspend fun fetchNotifications(): Result<List<InterestTag>> = try {
        val me = meDao.fetchMe()
        // Falls back to the system language when no Me is stored or its language is null.
        val language = me?.language ?: DeviceInfo2.getSystemLanguage()
        Result.success(userApi.getInterestTags(language))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun saveSettings(
        userId: String,
        update: UserProfileActivity.Via
    ): Result<Unit> = try {
        // Only update.code is sent, under the key "type".
        val params = hashMapOf<String, Any?>("type" to update.code)
        userApi.visitUser(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun logout(): Result<User> = try {
        Result.success(userApi.getOnlineRecommendation())
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

    suspend fun fetchDetail(userId: String): Result<List<MeetPreference>> = try {
        Result.success(userApi.getMeetPreferences(userId))
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun reportUser(userId: String): Result<Unit> = try {
        userApi.verifyProfile(userId)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e.toApiError())
    }

    suspend fun sendRequest(userId: String, label: String): Result<Unit> = try {
        // The request body holds a single "label" key.
        val params = hashMapOf<String, Any?>("label" to label)
        userApi.updateUserLabel(userId, params)
        Result.success(Unit)
    } catch (e: Exception) {
        e.toApiError()
        Result.failure(e)
    }

    // Moved from UserRepository.kt, the second copy of this class.
    companion object {
        private const val LIKE_USERS_LIMIT = 100
    }

    /**
     * Fetches one user from the server; a failed request becomes a Result failure after going
     * through handle.
     */
    suspend fun getUserNew(userId: String): Result<User?> {
        return try {
            Result.success(userApi.getUser(userId))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Queues the blacklist request in the background instead of calling the API directly, so it
     * waits for a connection and survives the caller going away.
     */
    fun blacklistUser(userId: String): LiveData<WorkInfo?> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data: Data = workDataOf("USER_ID" to userId)
        val blacklistUserWorker =
            OneTimeWorkRequestBuilder<BlacklistUserWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .addTag("BlacklistUserWorker")
                .build()

        val workManager = WorkManager.getInstance(context)
        // The unique name includes the user id. Blacklisting user "42" twice replaces the first
        // pending job with the second, while requests for different users run side by side.
        workManager
            .beginUniqueWork(
                "BlacklistUserWorker" + userId,
                ExistingWorkPolicy.REPLACE,
                blacklistUserWorker
            )
            .enqueue()

        // The returned LiveData follows this exact request by its id, so observers see its state
        // changes up to success or failure.
        return workManager.getWorkInfoByIdLiveData(blacklistUserWorker.id)
    }

    /**
     * The direct, immediate counterpart of blacklistUser. Success only means the API call did not
     * throw.
     */
    suspend fun blacklistUserNew(userId: String): Result<Unit> {
        return try {
            userApi.blacklist(userId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Both the user id and the label travel to LabelUserWorker as input data. Unique naming per
     * user means a newer label for the same user replaces a still-pending one.
     */
    fun labelUser(userId: String, label: String): LiveData<WorkInfo?> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data: Data = workDataOf("USER_ID" to userId, "LABEL" to label)
        val labelUserWorker =
            OneTimeWorkRequestBuilder<LabelUserWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .addTag("LabelUserWorker")
                .build()

        val workManager = WorkManager.getInstance(context)
        workManager
            .beginUniqueWork(
                "LabelUserWorker" + userId,
                ExistingWorkPolicy.REPLACE,
                labelUserWorker
            )
            .enqueue()

        return workManager.getWorkInfoByIdLiveData(labelUserWorker.id)
    }

    /**
     * The liveData builder starts the request only once the LiveData has an active observer. It
     * then emits a single Result, running the network call on IO while emitting on Main.
     */
    fun suspendUser(
        userId: String,
        reason: String,
        newsFeedID: String
    ): LiveData<Result<SuccessResponse>> = liveData(Dispatchers.Main) {
        try {
            val data = withContext(Dispatchers.IO) {
                val paramsMap = hashMapOf<String, String>().apply {
                    put("reason", reason)
                    // newsFeedId is sent only when non-empty. For reason "spam" with newsFeedID ""
                    // the body is just {reason=spam}.
                    if (newsFeedID.isNotEmpty()) {
                        put("newsFeedId", newsFeedID)
                    }
                }
                userApi.suspendUser(userId, paramsMap)
            }
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Takes newsFeedId before reason, the reverse of suspendUser, so callers switching between the
     * two must reorder their arguments.
     */
    suspend fun suspendUserNew(
        userId: String,
        newsFeedId: String,
        reason: String
    ): Result<SuccessResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val paramsMap = hashMapOf<String, String>().apply {
                    put("reason", reason)
                    if (newsFeedId.isNotEmpty()) {
                        put("newsFeedId", newsFeedId)
                    }
                }
                val data = userApi.suspendUser(userId, paramsMap)
                Result.success(data)
            } catch (e: Exception) {
                Result.failure(e.handle())
            }
        }

    /**
     * All name checks share one unique name and REPLACE, combined with a one-second initial delay.
     * If a user types quickly, each new name cancels the previous pending check, and only the last
     * name entered within a second reaches the server.
     */
    fun isNameValid(name: String): LiveData<WorkInfo?> {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val data: Data = workDataOf("NAME" to name)
        val work =
            OneTimeWorkRequestBuilder<CheckNameWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .build()

        val workManager = WorkManager.getInstance(context)
        workManager
            .beginUniqueWork(
                "CheckNameWorker",
                ExistingWorkPolicy.REPLACE,
                work
            )
            .enqueue()

        return workManager.getWorkInfoByIdLiveData(work.id)
    }

    /**
     * page and limit are passed to the API unchanged.
     */
    suspend fun getLikeUsers(newsFeedId: String, page: Int, limit: Int): Result<UsersPaging> {
        return try {
            Result.success(userApi.getLikeUsers(newsFeedId, page, limit))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun blockUser(userId: String): Result<Unit> {
        return try {
            userApi.blockUser(userId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun getBlockList(): Result<List<BlockUser>> {
        return try {
            Result.success(userApi.getBlockUsers())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun unblock(userId: String): Result<Unit> {
        return try {
            userApi.unblockUser(userId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * The API result is discarded. A name counts as valid exactly when checkName returns without
     * throwing.
     */
    suspend fun checkNameValidation(name: String): Result<Unit> {
        return try {
            userApi.checkName(name)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * The caller supplies the language, unlike getInterestTags, which derives it locally.
     */
    suspend fun getMeetPreferences(language: String): Result<List<MeetPreference>> {
        return try {
            Result.success(userApi.getMeetPreferences(language))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun getInterestTags(): Result<List<InterestTag>> {
        return try {
            // The local read sits inside the try, so a database error also comes back as a failed
            // Result.
            val me = meDao.findUnmanaged()
            // Falls back to the app language when the local profile has none
            val language = me.selledexLanguage
            Result.success(userApi.getInterestTags(language))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Sends the visit source as its code under the key "type". The exception is wrapped as
     * it is, without going through handle.
     */
    suspend fun visitUser(userId: String, type: UserProfileActivity.Via): Result<Unit> {
        return try {
            val paramsMap = hashMapOf<String, String>().apply {
                put("type", type.code)
            }
            userApi.visitUser(userId, paramsMap)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The whole block, including emit, runs on the IO dispatcher. The request is sent only after
     * the LiveData gains an active observer.
     */
    fun report(userId: String, reason: String): LiveData<Result<Unit>> = liveData(Dispatchers.IO) {
        try {
            val paramsMap = hashMapOf<String, String>().apply {
                put("reason", reason)
            }
            userApi.reportUser(userId, paramsMap)
            emit(Result.success(Unit))
        } catch (e: Exception) {
            emit(Result.failure(e.handle()))
        }
    }
}
