/*
 * Exposes user-related server calls to the rest of the app in three styles: suspend functions that
 * return a Result, liveData builders that emit one Result, and WorkManager jobs observed as
 * LiveData<WorkInfo?>. The suspend and liveData wrappers catch every Exception, so callers read
 * the outcome from the Result and never get a thrown error. Most of them pass the error through
 * handle first. The worker-based methods enqueue unique work keyed by name, so a newer request for
 * the same key replaces a pending one. MeDao is read only to pick the language for interest tags.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.UserDao
import me.selledex.uc.model.BlockUser
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.User
import me.selledex.uc.model.UsersPaging
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.network.http.api.UserApi
import me.selledex.uc.worker.BlacklistUserWorker
import me.selledex.uc.worker.CheckNameWorker
import me.selledex.uc.worker.LabelUserWorker
import java.util.concurrent.TimeUnit

class UserRepository(
    private val context: Context,
    internal val userApi: UserApi,
    private val userDao: UserDao,
    private val meDao: MeDao
) {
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
            Result.failure(handle(e))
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
            Result.failure(handle(e))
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
                Result.failure(handle(e))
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
            Result.failure(handle(e))
        }
    }

    suspend fun blockUser(userId: String): Result<Unit> {
        return try {
            userApi.blockUser(userId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(handle(e))
        }
    }

    suspend fun getBlockList(): Result<List<BlockUser>> {
        return try {
            Result.success(userApi.getBlockUsers())
        } catch (e: Exception) {
            Result.failure(handle(e))
        }
    }

    suspend fun unblock(userId: String): Result<Unit> {
        return try {
            userApi.unblockUser(userId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(handle(e))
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
            Result.failure(handle(e))
        }
    }

    /**
     * The caller supplies the language, unlike getInterestTags, which derives it locally.
     */
    suspend fun getMeetPreferences(language: String): Result<List<MeetPreference>> {
        return try {
            Result.success(userApi.getMeetPreferences(language))
        } catch (e: Exception) {
            Result.failure(handle(e))
        }
    }

    suspend fun getInterestTags(): Result<List<InterestTag>> {
        return try {
            // The local read sits inside the try, so a database error also comes back as a failed
            // Result.
            val me = meDao.findUnmanaged()
            // Falls back to the app language when the local profile has none
            val language = me?.language ?: SystemUtils.selledexLanguage
            Result.success(userApi.getInterestTags(language))
        } catch (e: Exception) {
            Result.failure(handle(e))
        }
    }

    /**
     * Sends the visit source as its integer code under the key "type". The exception is wrapped as
     * it is, without going through handle.
     */
    suspend fun visitUser(userId: String, type: UserProfileActivity.Via): Result<Unit> {
        return try {
            val paramsMap = hashMapOf<String, Int>().apply {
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
            emit(Result.failure(handle(e)))
        }
    }
}
