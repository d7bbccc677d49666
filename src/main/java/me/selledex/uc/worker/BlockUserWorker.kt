/*
 * Background job that blocks the user given in its input data through UserApi, then logs a
 * user_blocked analytics event tagged with where the block started. The login check sits before
 * the try, so a logged-out state returns failure directly. Exceptions pass through handle before
 * ErrorConverter maps them to a Result.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.Me
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.UserApi

/**
 * context is kept as a property because doWork needs it to log the analytics event.
 */
class BlockUserWorker(val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    @Inject
    lateinit var userApi: UserApi

    @Inject
    lateinit var errorConverter: ErrorConverter

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        if (!Me.isLogged()) {
            return Result.failure()
        }

        return try {
            val userId = inputData.getString(USER_ID)
            val from = inputData.getString(BLOCK_FROM)

            if (userId.isNullOrEmpty()) {
                throw IllegalArgumentException("User ID cannot be null or empty")
            }

            userApi.blockUser(userId)

            // The event is logged only after blockUser returns without throwing; a null BLOCK_FROM
            // is passed on as the channel value unchanged.
            Analytics.Builder()
                .setEventProperty("channel", from)
                .logEvent(context, "user_blocked")

            Result.success()
        } catch (e: Exception) {
            errorConverter.toResult(e.handle())
        }
    }

    companion object {
        const val TAG = "BlockUserWorker"
        const val USER_ID = "USER_ID"
        const val BLOCK_FROM = "BLOCK_FROM"
    }
}
