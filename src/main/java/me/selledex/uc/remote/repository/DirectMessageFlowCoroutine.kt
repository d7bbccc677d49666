/*
 * Adds a direct-message call to StrangerProfileRepository: it sends the text to a stranger through
 * the reply API and exposes the single outcome as LiveData.
 */
package me.selledex.uc.remote.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.ReplyResponse

fun StrangerProfileRepository.directMessage(
    strangerId: String,
    text: String,
): LiveData<Result<ReplyResponse>> = liveData {
    try {
        // The request runs on the IO dispatcher, because liveData's block starts on the main
        // thread.
        val response = withContext(Dispatchers.IO) {
            strangerProfileApi.replyToStranger(
                hashMapOf(
                    "userId" to strangerId,
                    "message" to text,
                    "isOnlineRecommendation" to false,
                ),
            )
        }
        emit(Result.success(response))
    } catch (e: Exception) {
        // Failures are emitted instead of thrown, so observers receive one Result either way.
        emit(Result.failure(e.toApiError()))
    }
}
