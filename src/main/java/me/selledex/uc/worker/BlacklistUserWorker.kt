/*
 * Background job that asks UserApi to blacklist the user named in its input data, but only while
 * someone is logged in. With nobody logged in it ends in failure without retry; exceptions are
 * logged to Crashlytics and mapped to a Result by ErrorConverter.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.Me
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.UserApi

class BlacklistUserWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var userApi: UserApi

    @Inject
    lateinit var errorConverter: ErrorConverter

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result = try {
        if (Me.isLogged()) {
            val userId = inputData.getString(USER_ID)

            // A missing or empty ID throws here, so it is logged and converted the same way as a
            // network error.
            require(!userId.isNullOrEmpty())

            userApi.blacklist(userId)

            Result.success()
        } else {
            Result.failure()
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log(e.message.toString())
        errorConverter.toResult(e)
    }

    companion object {
        const val TAG = "BlacklistUserWorker"
        const val USER_ID = "USER_ID"
    }
}
