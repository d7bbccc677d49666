/*
 * Runs as a background WorkManager job that unsends one message on the server, reading the message
 * id from the work input, and stores the server's copy. A logged-out user ends the job as a
 * failure; other errors are sorted by ErrorConverter into a failure or a retry.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.MessageApi
import retrofit2.Retrofit

class UnsendMessageWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Inject
    lateinit var messageApi: MessageApi

    @Inject
    lateinit var errorConverter: ErrorConverter

    @Inject
    lateinit var retrofit: Retrofit

    companion object {
        const val TAG = "UnsendMessageWorker"
        const val MESSAGE_ID = "messageId"
    }

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            if (!Me.isLogin()) {
                return Result.failure()
            }
            val messageId = inputData.getString(MESSAGE_ID)!!
            val message = messageApi.unsendMessage(messageId, hashMapOf())
            RealmManager.save(message)
            Result.success()
        } catch (ex: Exception) {
            errorConverter.toResult(ex)
        }
    }
}
