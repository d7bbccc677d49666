/*
 * Removes a user from a topic in the background. doWork reads topicId and userId from input Data,
 * sends both to TopicApi.kickOut in one map, and maps any exception to a Result through the
 * injected ErrorConverter.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.TopicApi
import timber.log.Timber

class KickOutTopicWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

	@Inject
	lateinit var errorConverter: ErrorConverter

	@Inject
	lateinit var topicApi: TopicApi

	init {
		SelledexApplication.component.inject(this)
	}

	override suspend fun doWork(): Result {
		try {
			val topicId = inputData.getString(TOPIC_ID)!!
			val userId = inputData.getString(USER_ID)!!

			// The map keys reuse the input keys, so topicId t1 and userId u1 become {topicId: t1,
			// userId: u1}.
			val map = HashMap<String, Any>().apply {
				put(TOPIC_ID, topicId)
				put(USER_ID, userId)
			}
			topicApi.kickOut(map)

			return Result.success()
		} catch (throwable: Exception) {
			Timber.e(throwable)
			return errorConverter.toResult(throwable)
		}
	}

	companion object {
		const val TAG = "KickOutTopicWorker"
		const val TOPIC_ID = "topicId"
		const val USER_ID = "userId"
	}
}
