/*
 * Attaches a label to a user for a logged-in account. doWork checks login, requires a non-empty
 * user id and label from input Data, then calls UserApi.label with the label in a body map. Failed
 * checks and request errors alike are logged to Crashlytics and turned into a Result by the
 * injected ErrorConverter.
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

class LabelUserWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var errorConverter: ErrorConverter

    @Inject
    lateinit var userApi: UserApi

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            if (!Me.isLogged()) return Result.failure()

            val userId = inputData.getString(USER_ID)
            // require throws IllegalArgumentException on a null or empty value, and the catch
            // below routes that exception to the converter.
            require(!userId.isNullOrEmpty())

            val label = inputData.getString(LABEL)
            require(!label.isNullOrEmpty())

            userApi.label(userId, hashMapOf("label" to label))

            Result.success()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message.toString())
            errorConverter.toResult(e)
        }
    }

    companion object {
        const val TAG = "LabelUserWorker"
        const val USER_ID = "USER_ID"
        const val LABEL = "LABEL"
    }
}
