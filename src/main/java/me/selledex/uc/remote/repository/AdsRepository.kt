/*
 * Serves chat-list ad items from the network at most once per calendar day. The last response is
 * kept as JSON in SharedPreferences, next to the date it was fetched. getAds compares that stored
 * date with today's date to choose between reading the cache and fetching again, and a fetch
 * rewrites both keys together. Ad clicks are posted with the current user's id.
 */
package me.selledex.uc.remote.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.ChatListAdItems
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.http.api.AdsApi

class AdsRepository(
    private val adsApi: AdsApi,
    private val meDao: MeDao,
    private val sharedPreferences: SharedPreferences
) {

    private val gson = Gson()

    suspend fun getAds(): Result<ChatListAdItems> {
        val today = DateUtils.getCurrentDate()
        val lastFetchDate = getLastFetchDate()

        // Once today's date is stored, every later call that day reads the cache, and a failed
        // cache read is returned as is rather than refetched.
        return if (lastFetchDate == today) {
            getCachedAds()
        } else {
            fetchAndCacheAds(today)
        }
    }

    suspend fun click(id: String): Result<SuccessResponse> {
        return try {
            // When no current user is stored, the click is still sent, with an empty userId.
            val userId = meDao.findUnmanaged()?.id ?: ""
            val request: HashMap<String, String> = hashMapOf("id" to id, "userId" to userId)
            val response = adsApi.click(request)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    private suspend fun fetchAndCacheAds(today: String): Result<ChatListAdItems> {
        return try {
            val response = adsApi.getAds()
            // This is reached only after the API call returns, so a failed fetch stores nothing
            // and the next call tries the network again.
            cacheAds(response, today)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    private fun getLastFetchDate(): String {
        return sharedPreferences.getString(LAST_FETCH_DATE, "") ?: ""
    }

    private fun getCachedAds(): Result<ChatListAdItems> {
        val cachedData = sharedPreferences.getString(ADS_KEY, null)
        return if (cachedData != null) {
            try {
                // A stored payload that Gson cannot parse becomes a failure through handle instead
                // of being thrown.
                val response = gson.fromJson(cachedData, ChatListAdItems::class.java)
                Result.success(response)
            } catch (e: Exception) {
                Result.failure(e.handle())
            }
        } else {
            Result.failure(Exception("No cached ads data available"))
        }
    }

    private fun cacheAds(ads: ChatListAdItems, today: String) {
        val json = gson.toJson(ads)
        // Both keys are written in one edit, so the date never marks a day as fetched without JSON
        // saved alongside it.
        sharedPreferences.edit {
            putString(LAST_FETCH_DATE, today)
            putString(ADS_KEY, json)
        }
    }

    companion object {
        private const val ADS_KEY = "ADS_DATA"
        private const val LAST_FETCH_DATE = "LAST_FETCH_DATE"
    }
}
