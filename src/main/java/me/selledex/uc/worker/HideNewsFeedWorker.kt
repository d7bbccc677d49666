/*
 * Asks the server to hide a news feed item for a logged-in user. doWork checks login, reads and
 * validates the feed id and reason from input Data, then calls NewsFeedApi.hide with the reason in
 * a body map. Exceptions are logged to Crashlytics and mapped to a Result by the injected
 * ErrorConverter.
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
import me.selledex.uc.network.http.api.NewsFeedApi

class HideNewsFeedWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var errorConverter: ErrorConverter

    @Inject
    lateinit var newsFeedApi: NewsFeedApi

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        return try {
            // When the user is logged out the work fails at once: no request is sent and the
            // converter is skipped.
            if (!Me.isLogged()) return Result.failure()

            val newsFeedId = inputData.getString(NEWS_FEED_ID)
            require(!newsFeedId.isNullOrEmpty())

            val reason = inputData.getString(REASON)
            require(!reason.isNullOrEmpty())

            newsFeedApi.hide(newsFeedId, hashMapOf("reason" to reason))

            Result.success()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log(e.message.toString())
            errorConverter.toResult(e)
        }
    }

    companion object {
        const val TAG = "HideNewsFeedWorker"
        const val NEWS_FEED_ID = "NEWS_FEED_ID"
        const val REASON = "REASON"
    }
}
