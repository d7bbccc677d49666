/*
 * Runs as a background WorkManager job that reports one message to the server, reading the message
 * id and reason code from the work input. Dependencies are field-injected from the application
 * component when the worker is built, so they are set before doWork runs. A logged-out user ends
 * the job as a failure, a 400 response ends it as a failure carrying a readable reason, and any
 * other error asks WorkManager to retry.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.Me
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.MessageApi
import retrofit2.Retrofit
import timber.log.Timber
import javax.inject.Inject

class ReportMessageWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Inject
    lateinit var messageApi: MessageApi

    @Inject
    lateinit var retrofit: Retrofit

    companion object {
        const val TAG = "ReportMessageWorker"
        const val MESSAGE_ID = "messageId"
        const val REASON_CODE = "reasonCode"
        /**
         * Output key under which a 400 failure carries the error's message, name and code.
         */
        const val ERROR_REASON = "ERROR_REASON"
    }

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            if (!Me.isLogin()) {
                return Result.failure()
            }
            // A missing messageId makes the !! throw inside the try, so it goes through the same
            // error conversion as a network failure.
            val messageId = inputData.getString(MESSAGE_ID)!!
            val reasonCode = inputData.getInt(REASON_CODE, 0)
            messageApi.reportMessage(
                    hashMapOf(
                            MESSAGE_ID to messageId,
                            REASON_CODE to reasonCode))
            Result.success()
        } catch (ex: Exception) {
            Timber.e(ex)
            val error = ErrorConverter(retrofit).toApiError(ex)
            if (error.status == 400) {
                Result.failure(Data.Builder().putString(ERROR_REASON, "${error.message} (${error.name} ${error.code})").build())
            } else {
                FirebaseCrashlytics.getInstance().log(ex.message.toString())
                Result.retry()
            }
        }
    }
}
