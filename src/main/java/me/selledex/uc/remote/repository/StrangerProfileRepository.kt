/*
 * Wraps stranger-profile network calls so callers get a Result instead of an exception: each call
 * catches any Exception, passes it through handle and returns that as a failure. Profile loading
 * also marks the feed posts written by the signed-in user, comparing each post's author with an id
 * read once from MeDao. Direct messages return LiveData that emits one Result after the call runs
 * on the IO dispatcher.
 */
package me.selledex.uc.remote.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.UnlockedNewsFeedResponse
import me.selledex.uc.network.http.api.StrangerProfileApi

class StrangerProfileRepository(
    internal val strangerProfileApi: StrangerProfileApi,
    private val meDao: MeDao
) {

    /**
     * Filled on the first profile load and reused afterwards; if the DAO returns no record it
     * stays null and the lookup is retried on the next load.
     */
    private var meId: String? = null

    suspend fun getStrangerProfile(userId: String, page: Int, limit: Int): Result<StrangerProfile> = try {
        val response = strangerProfileApi.getStrangerProfile(userId, page, limit)
        if (meId == null) meId = meDao.findUnmanaged()?.id
        response.newsFeedPaging?.payload?.forEach {
            // While meId is null, no post with a non-null authorId is marked as self.
            it.isSelf = (it.resolvedAuthorId == meId)
        }
        Result.success(response)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }


    suspend fun unlockProfile(newsFeedId: String, userId: String): Result<SuccessResponse> = try {
        val response = strangerProfileApi.postStrangerProfile(hashMapOf(
            "userId" to userId,
            "newsFeedId" to newsFeedId))
        Result.success(response)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun unlockNewsFeed(newsFeedId: String): Result<UnlockedNewsFeedResponse> = try {
        val response = strangerProfileApi.unlockNewsFeed(hashMapOf(
            "newsFeedId" to newsFeedId
        ))
        Result.success(response)
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    /**
     * The request starts when the returned LiveData is first observed, and each call builds a new
     * LiveData.
     */
    fun directMessage(userId: String, message: String): LiveData<Result<ReplyResponse>> = liveData {
        try {
            val response = withContext(Dispatchers.IO) { strangerProfileApi.directMessage(hashMapOf(
                "userId" to userId,
                "message" to message
            )) }
            emit(Result.success(response))
        } catch (e: Exception) {
            emit(Result.failure(e.handle()))
        }
    }

}
