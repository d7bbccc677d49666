/*
 * Checks a name with the server: doWork reads it from the input Data and calls UserApi.checkName.
 * Any exception, including a missing name, becomes a Result through an ErrorConverter built from
 * the injected Retrofit.
 */
package me.selledex.uc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import javax.inject.Inject
import me.selledex.uc.SelledexApplication
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.UserApi
import retrofit2.Retrofit

class CheckNameWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var userApi: UserApi

    /**
     * Fields are filled here, at construction, so both lateinit properties are set before
     * WorkManager calls doWork.
     */
    init {
        SelledexApplication.component.inject(this)
    }

    override suspend fun doWork(): Result {
        try {
            val name = inputData.getString(NAME)
            require(!name.isNullOrEmpty()) { "Name cannot be null or empty" }
            userApi.checkName(name)
            // The response is not read, so reaching this line means the check passed.
            return Result.success(Data.Builder().putBoolean(IS_VAILD, true).build())
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorConverter(retrofit).toResult(e)
        }
    }

    companion object {
        const val TAG = "CheckNameWorker"
        const val NAME = "NAME"
        const val ERROR_REASON = "ERROR_REASON"
        const val IS_VAILD = "IS_VAILD"
    }
}
