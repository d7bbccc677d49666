/*
 * Runs as a background WorkManager job that posts one analytics event to the server. Its input
 * data must supply an identifier and an event name, and may add a user ID and a properties JSON
 * string; these become a map sent through AnalyticsApi. Any exception, including a failed
 * requirement, is turned into a work Result by ErrorConverter.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.AnalyticsApi

/**
 * Worker for logging event to analytics.
 */
class AnalyticsEventWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var analyticsApi: AnalyticsApi

    @Inject
    lateinit var errorConverter: ErrorConverter

    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        try {
            val uclid: String? = inputData.getString(UCLID)
            val event: String? = inputData.getString(EVENT_NAME)

            // require throws IllegalArgumentException on a null or empty value, so the catch below
            // hands it to errorConverter and nothing is posted.
            require(!uclid.isNullOrEmpty())
            require(!event.isNullOrEmpty())

            val user = inputData.getString(USER_ID)
            val properties = inputData.getString(PROPERTIES_JSON)

            // Optional entries are left out rather than sent as null, and properties stays a raw
            // string.
            val params = HashMap<String, Any>().apply {
                put("uclid", uclid)
                put("event", event)
                user?.let {
                    put("userId", it)
                }
                properties?.let {
                    put("properties", it)
                }
            }

            analyticsApi.postEvent(params)

            return Result.success()
        } catch (e: Exception) {
            return errorConverter.toResult(e)
        }
    }

    companion object {
        const val TAG = "AnalyticsEventWorker"
        const val UCLID = "UCLID"
        const val USER_ID = "USER_ID"
        const val EVENT_NAME = "EVENT_NAME"
        const val PROPERTIES_JSON = "PROPERTIES_JSON"
    }
}
