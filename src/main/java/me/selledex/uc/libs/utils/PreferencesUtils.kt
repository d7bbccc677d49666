/*
 * Stores two maps from post id to image URL as JSON strings in the persistent shared preferences,
 * one under "SAVED_CLEAR_IMG" and one under "SAVED_BLURRED_IMG", and copies those URLs into the
 * media thumbnails of feed items. The save functions read the whole map, add one entry and write
 * the whole map back. The update functions read a map and overwrite thumbnails in place, then
 * return the same item objects. Most of them only change items whose monetizationType is
 * "iapBlur": clear URLs go to other users' posts (isSelf false), and blurred URLs go to the user's
 * own posts.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import androidx.core.content.edit
import androidx.paging.PagingData
import androidx.paging.map
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import me.selledex.uc.libs.extension.getSelledexPersistSharedPreferences
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedNew

object PreferencesUtils {

    /**
     * One Gson instance is shared by every read and write; each map is stored as a JSON object
     * with string keys and string values.
     */
    private val gson = Gson()

    /**
     * The NewsFeed objects are changed in place and emitted again, so anything else holding the
     * same item also sees the new thumbnail.
     */
    fun updateNewsFeedWithSavedClearImg(context: Context, pagingData: PagingData<NewsFeed>): PagingData<NewsFeed> {
        return pagingData.map { newsFeed ->
            if (!newsFeed.isSelf && newsFeed.monetizationType == "iapBlur") {
                // The saved map is read and parsed again for every item in the page.
                val clearImgUrl = getSavedNewsFeedClearImg(context)[newsFeed.id]
                if (clearImgUrl != null) {
                    // If media is null, nothing changes and the item passes through unchanged.
                    newsFeed.media?.thumbnail = clearImgUrl
                }
            }
            newsFeed
        }
    }

    /**
     * Handles the user's own iapBlur posts and restores the URL recorded by
     * saveBlurredImageToPrefs.
     */
    fun updateNewsFeedWithSavedBlurredImg(context: Context, pagingData: PagingData<NewsFeed>): PagingData<NewsFeed> {
        return pagingData.map { newsFeed ->
            if (newsFeed.isSelf && newsFeed.monetizationType == "iapBlur") {
                val blurredImg = getSavedBlurredImages(context)[newsFeed.id]
                if (blurredImg != null) {
                    newsFeed.media?.thumbnail = blurredImg
                }
            }
            newsFeed
        }
    }

    /**
     * This list version does not check isSelf, so the user's own iapBlur posts also receive a
     * saved clear URL when one exists.
     */
    fun updateNewsFeedNewWithSavedClearImg(context: Context, newsFeed: List<NewsFeedNew>): List<NewsFeedNew> {
        return newsFeed.map { newsFeedNew ->
            if (newsFeedNew.monetizationType == "iapBlur") {
                val clearImgUrl = getSavedNewsFeedClearImg(context)[newsFeedNew.id]
                if (clearImgUrl != null) {
                    newsFeedNew.media?.thumbnail = clearImgUrl
                }
            }
            newsFeedNew
        }
    }

    /**
     * Uses the same rule as the paging clear mapper, but for a single item.
     */
    fun updateNewsFeedNewWithSavedClearImg(context: Context, newsFeed: NewsFeedNew): NewsFeedNew {
        if (!newsFeed.isSelf) {
            if (newsFeed.monetizationType == "iapBlur") {
                val clearImgUrl = getSavedNewsFeedClearImg(context)[newsFeed.id]
                if (clearImgUrl != null) {
                    newsFeed.media?.thumbnail = clearImgUrl
                }
            }
        }
        return newsFeed
    }

    fun updateNewsFeedNewWithSavedBlurredImg(context: Context, newsFeed: NewsFeedNew): NewsFeedNew {
        if (newsFeed.isSelf) {
            if (newsFeed.monetizationType == "iapBlur") {
                val blurredImg = getSavedBlurredImages(context)[newsFeed.id]
                if (blurredImg != null) {
                    newsFeed.media?.thumbnail = blurredImg
                }
            }
        }
        return newsFeed
    }

    /**
     * Takes a NewsFeed and applies any saved clear URL for its id, with no isSelf or
     * monetizationType check.
     */
    fun updateNewsFeedNewWithSavedClearImg(context: Context, newsFeed: NewsFeed): NewsFeed {
        val clearImgUrl = getSavedNewsFeedClearImg(context)[newsFeed.id]
        if (clearImgUrl != null) {
            newsFeed.media?.thumbnail = clearImgUrl
        }
        return newsFeed
    }

    /**
     * Loads the current map, then adds or replaces the entry for id, so a later call for the same
     * id overwrites the earlier URL. For example, {"a":"u1"} plus ("b","u2") is stored as
     * {"a":"u1","b":"u2"}.
     */
    fun saveNewsFeedClearImgToPrefs(context: Context, id: String, url: String) {
        val selledexSharedPreferences = context.getSelledexPersistSharedPreferences()
        val mapClearImg = getSavedNewsFeedClearImg(context).toMutableMap()
        mapClearImg[id] = url
        val jsonClearImage = gson.toJson(mapClearImg)
        // The androidx edit helper applies the change asynchronously by default.
        selledexSharedPreferences.edit {
            putString("SAVED_CLEAR_IMG", jsonClearImage)
        }
    }

    /**
     * A missing key returns an empty map, so callers find no saved URLs until the first save.
     */
    private fun getSavedNewsFeedClearImg(context: Context): Map<String, String> {
        val json = context.getSelledexPersistSharedPreferences().getString("SAVED_CLEAR_IMG", null)
            ?: return emptyMap()
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, so Gson can
        // deserialize the JSON into that type.
        val typeToken = object : TypeToken<Map<String, String>>() {}.type
        return gson.fromJson(json, typeToken)
    }

    /**
     * Unlike the clear-image map, an id already in this map makes the call return before
     * preferences are touched.
     */
    fun saveBlurredImageToPrefs(context: Context, id: String, url: String) {
        val mapSavedFeedWithBlurredImg = getSavedBlurredImages(context).toMutableMap()
        if (mapSavedFeedWithBlurredImg.containsKey(id)) {
            // keep the blurred image saved first
            return
        }
        val selledexSharedPreferences = context.getSelledexPersistSharedPreferences()
        mapSavedFeedWithBlurredImg[id] = url
        val jsonBlurredImages = gson.toJson(mapSavedFeedWithBlurredImg)
        selledexSharedPreferences.edit {
            putString("SAVED_BLURRED_IMG", jsonBlurredImages)
        }
    }

    private fun getSavedBlurredImages(context: Context): Map<String, String> {
        // A missing key and a stored empty string both lead to the empty map below.
        val json = context.getSelledexPersistSharedPreferences().getString("SAVED_BLURRED_IMG", null).orEmpty()
        val typeToken = object : TypeToken<Map<String, String>>() {}.type
        return if (json.isNotEmpty()) gson.fromJson(json, typeToken) else emptyMap()
    }

    /**
     * Returns true once saveNewsFeedClearImgToPrefs has stored any URL for this id.
     */
    fun isClearImgSaved(context: Context, id: String?): Boolean {
        val savedClearImg = getSavedNewsFeedClearImg(context)
        return savedClearImg.keys.contains(id)
    }
}
