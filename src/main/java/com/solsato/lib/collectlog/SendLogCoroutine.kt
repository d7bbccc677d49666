/*
 * Sends a fixed log entry to the collection endpoint and reports the outcome on the main
 * dispatcher. The blocking HTTP call runs in the caller's context; only the reporting switches
 * threads.
 */
package com.solsato.lib.collectlog

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SendLogCoroutine {
    suspend fun sendLog() {
        try {
            val request = LogRequestBody(
                message = "Result pass but status is fail",
                stackTrace = "startSuccessFlow",
                metadata = LogMetadata()
            )
            // execute() blocks until the call completes, and a non-2xx status returns a response
            // here rather than throwing.
            val response = CollectLogClient.service.collectLogs(request).execute()

            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    Log.d("", "Log sent successfully!")
                } else {
                    println("Failed to send log: ${response.code()}")
                }
            }
        } catch (e: HttpException) {
            withContext(Dispatchers.Main) {
                println("Exception occurred: ${e.message}")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                println("Unknown error: ${e.message}")
            }
        }
    }
}
