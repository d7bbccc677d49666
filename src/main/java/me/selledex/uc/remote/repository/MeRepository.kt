/*
 * Keeps the signed-in user's profile in step between the server APIs and the local Realm-backed
 * store. Reads go through MeDao, and writes follow one of three paths. Most profile edits run a
 * block that changes the local copy and returns it, then patch the server with fields read from
 * that copy and save the server's reply. Display name and birthday changes call a dedicated
 * endpoint first and map known HTTP error codes to typed responses. Fresh profiles also refresh
 * the Crashlytics user keys, and every call reports errors as a Result rather than throwing.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.LanguageUtils
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Me
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.Topic
import me.selledex.uc.model.UpdateDisplayNameFailed
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.network.http.api.AuthApi
import me.selledex.uc.network.http.api.DeviceApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.response.UpdateBirthdayFailed
import me.selledex.uc.network.response.UpdateBirthdayResponse
import me.selledex.uc.network.response.UpdateDisplayNameResponse
import retrofit2.HttpException

/**
 * Holds one mutable field, lastUpdateAt, so one instance should be shared wherever the fetch
 * throttle in updateMe(force) is meant to apply.
 */
class MeRepository(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val meDao: MeDao,
    private val meApi: MeApi,
    private val deviceApi: DeviceApi,
    private val authApi: AuthApi,
    private val errorConverter: ErrorConverter,
) {
    /**
     * Holds the time in milliseconds of the last throttled server fetch. It is null until the
     * first one, and forced fetches never set it.
     */
    private var lastUpdateAt: Long? = null

    /**
     * Takes the profile from the server or the local cache, saves it through RealmManager, and
     * tags Crashlytics with its code, id and display name; any exception is passed through handle
     * and returned as a failure.
     */
    suspend fun updateMe(force: Boolean): Result<Me> {
        try {
            val now = System.currentTimeMillis()
            // Without force, the server is asked at most once per update limit; otherwise the cached copy is used
            val newMe = when {
                force -> meApi.getMe()
                // A null lastUpdateAt counts as 0, so the first unforced call always fetches; with
                // getUpdateLimit() of 1, a call 800 ms after the last fetch falls to the cache,
                // and one 1500 ms after fetches again.
                now - (lastUpdateAt
                    ?: 0L) > getUpdateLimit() * 1000L -> {
                    lastUpdateAt = now
                    meApi.getMe()
                }
                else -> getMe() ?: meApi.getMe()
            }
            // Runs on every branch, including the cached one, so a cache hit is saved back
            // unchanged.
            RealmManager.save(newMe)
            Firebase.crashlytics.setCustomKeys {
                newMe.code?.let {
                    Firebase.crashlytics.setUserId(it)
                    key("user_code", it)
                }
                newMe.id?.let { key("user_id", it) }
                newMe.displayName?.let { key("display_name", it) }
            }
            return Result.success(newMe)
        } catch (e: Exception) {
            return Result.failure(handle(e))
        }
    }

    /**
     * Returns a copy detached from Realm (per the DAO name), or null when no profile is stored, in
     * which case updateMe(force) falls back to the server.
     */
    suspend fun getMe(): Me? {
        return meDao.findUnmanaged()
    }

    fun getMeObservable(): Observable<Me> {
        return meDao.findAsFlowable().toObservable()
    }

    suspend fun getInterestTopics(): List<Topic> {
        return meDao.getInterestTopics()
    }

    /**
     * Unlike the updateX methods below, this changes only the local topics and never calls the
     * server.
     */
    fun updateInterestsTopic(topics: List<Topic>): LiveData<Result<Unit>> {
        return updateMeProfile {
            meDao.setInterestsTopic(topics)
        }
    }

    /**
     * Wraps block in a liveData builder, so nothing runs until the LiveData gains an active
     * observer; exactly one Result is then emitted.
     */
    private fun updateMeProfile(block: suspend () -> Unit): LiveData<Result<Unit>> {
        return liveData {
            try {
                block()
                emit(Result.success(Unit))
            } catch (e: Exception) {
                emit(Result.failure(handle(e)))
            }
        }
    }

    /**
     * Registers this device and push token with the server. The Crashlytics keys are refreshed
     * only when a profile is already stored, and a null token is still sent as a null value.
     */
    suspend fun updateFCMToken(token: String?): Result<Unit> {
        try {
            meDao.findUnmanaged()?.also {
                Firebase.crashlytics.setCustomKeys {
                    it.code?.let {
                        Firebase.crashlytics.setUserId(it)
                        key("user_code", it)
                    }
                    it.id?.let { key("user_id", it) }
                    it.displayName?.let { key("display_name", it) }
                }
            }
            val params = hashMapOf(
                "platform" to "android",
                "pushToken" to token,
                "deviceId" to SystemUtils.getAdvertisingId(context, sharedPreferences),
                "appVersion" to "727",
                "model" to SystemUtils.getDeviceName(context),
                "selledexDeviceUID" to SystemUtils.getAndroidId(context),
            )
            deviceApi.postDevice(params)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(handle(e))
        }
    }

    suspend fun logout(): Result<Unit> {
        try {
            authApi.logout()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(handle(e))
        }
    }

    suspend fun deleteAccount(): Result<Unit> {
        try {
            meApi.delete()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(handle(e))
        }
    }

    /**
     * Changes the name on the server and then mirrors it locally with a new allowed-from time; the
     * known refusals come back as success values, so callers must inspect the response type.
     */
    suspend fun updateDisplayName(name: String?): Result<UpdateDisplayNameResponse> {
        try {
            meApi.changeDisplayName(hashMapOf("displayName" to name))
            meDao.setDisplayName(name)
            meDao.setCanUpdateDisplayNameAt(System.currentTimeMillis())
            return Result.success(UpdateDisplayNameResponse.Success)
        } catch (e: HttpException) {
            // With no error body there is nothing to parse, so the raw HttpException is returned.
            val errorJson = e.response()?.errorBody()?.string()
                ?: return Result.failure(e)
            val gson = Gson()
            // A body that cannot be parsed returns the raw HttpException.
            val failed = runCatching { gson.fromJson(errorJson, UpdateDisplayNameFailed::class.java) }.getOrNull()
                ?: return Result.failure(e)
            // Code 11071 stores the server's canUpdateDisplayNameAt on the main dispatcher and
            // reports the remaining time formatted with "DD"; code 11072 maps to InvalidName;
            // other codes return the HttpException.
            return when (failed.code) {
                11071 -> {
                    val remainTM = failed.canUpdateDisplayNameAt
                    withContext(Dispatchers.Main) {
                        meDao.setCanUpdateDisplayNameAt(remainTM)
                    }
                    val remains = DateUtils.remains(failed.canUpdateDisplayNameAt, "DD")
                    Result.success(UpdateDisplayNameResponse.UpdateFailed(remains))
                }
                11072 -> Result.success(UpdateDisplayNameResponse.InvalidName)
                else -> Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Mirrors updateDisplayName for the birthday, with code 11070 carrying canUpdateBirthdayAt;
     * there is no invalid-value branch.
     */
    suspend fun updateBirthday(day: Long): Result<UpdateBirthdayResponse> {
        try {
            meApi.changeBirthday(hashMapOf("birthday" to day))
            meDao.setBirthday(day)
            meDao.setCanUpdateBirthdayAt(System.currentTimeMillis())
            return Result.success(UpdateBirthdayResponse.Success)
        } catch (e: HttpException) {
            val errorJson = e.response()?.errorBody()?.string()
                ?: return Result.failure(e)
            val gson = Gson()
            val failed = runCatching { gson.fromJson(errorJson, UpdateBirthdayFailed::class.java) }.getOrNull()
                ?: return Result.failure(e)
            return when (failed.code) {
                11070 -> {
                    val remainTM = failed.canUpdateBirthdayAt
                    withContext(Dispatchers.Main) {
                        meDao.setCanUpdateBirthdayAt(remainTM)
                    }
                    val remains = DateUtils.remains(failed.canUpdateBirthdayAt, "DD")
                    Result.success(UpdateBirthdayResponse.UpdateFailed(remains))
                }
                else -> Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Passes updateGender = true, so gender reaches the PATCH body.
     */
    suspend fun updateBasicInfo(displayName: String?, birthday: Long, gender: Int): Result<Me> {
        return updateMe(true) {
            meDao.setDisplayName(displayName)
            meDao.setBirthday(birthday)
            meDao.setGender(gender)
        }
    }

    /**
     * The language is derived from the country code by LanguageUtils and stored along with it, so
     * both go to the server in the same PATCH.
     */
    suspend fun updateCountryAndMeetPreference(countryCode: String?, meetPreference: MeetPreference?): Result<Me> {
        return updateMe {
            meDao.setMeetPreference(meetPreference)
            meDao.setCountry(countryCode)
            meDao.setLanguage(LanguageUtils.countryToLanguage(countryCode))
        }
    }

    suspend fun updateInterestTags(tags: List<InterestTag>?): Result<Me> {
        return updateMe {
            meDao.setInterestTags(tags)
        }
    }

    suspend fun updateLanguage(language: String?): Result<Me> {
        return updateMe {
            meDao.setLanguage(language)
        }
    }

    suspend fun updateBio(bio: String?): Result<Me> {
        return updateMe {
            meDao.setBio(bio)
        }
    }

    suspend fun updateMeetPreferenceAndVisibility(preference: MeetPreference?, isVisible: Boolean): Result<Me> {
        return updateMe {
            meDao.setMeetPreferenceAndVisibility(preference, isVisible)
        }
    }

    suspend fun updateInterestTopics(topics: List<Topic>?): Result<Me> {
        return updateMe {
            meDao.setInterestsTopic(topics)
        }
    }

    suspend fun updateSafeMode(on: Boolean, code: String?): Result<Me> {
        return updateMe {
            meDao.setSafeMode(on, code)
        }
    }

    suspend fun updateHowToKnow(howToKnow: String?): Result<Me> {
        return updateMe {
            meDao.setHowToKnow(howToKnow)
        }
    }

    /**
     * These counters and flags change only the local store; no server call is made.
     */
    suspend fun increaseCoin(amount: Int) {
        meDao.increaseCoin(amount)
    }

    suspend fun decreaseRStar(amount: Int) {
        meDao.decreaseRStar(amount)
    }

    suspend fun removeCryptoAddress() {
        meDao.removeCryptoAddress()
    }

    suspend fun setPasswordSetAt() {
        meDao.setPasswordSetAt()
    }

    suspend fun setGender(gender: Int): Result<Me> {
        // The Result is returned, so a failed PATCH reaches the caller; updateGender is true, so
        // gender is sent in the request body.
        return updateMe(true) {
            meDao.setGender(gender)
        }
    }

    /**
     * Throttle window in seconds; updateMe(force) multiplies it by 1000 to get milliseconds.
     */
    private fun getUpdateLimit(): Int {
        return 1
    }

    /**
     * Sends the whole current profile, not just the changed field, so any edit also resends every
     * other stored field; a null Me from block produces an empty PATCH.
     */
    private suspend fun updateMe(updateGender: Boolean = false, block: suspend () -> Me?): Result<Me> {
        try {
            val me = block()
            val params = HashMap<Any, Any>()
            // Empty strings, a gender of -1, a birthday of 0 and empty interests are treated as
            // unset and omitted.
            me?.displayName?.takeIf { it.isNotEmpty() }?.also { params["displayName"] = it }
            if (updateGender) {
                me?.gender?.takeIf { it != -1 }?.also { params["gender"] = it }
            }
            me?.birthday?.takeIf { it != 0L }?.also { params["birthday"] = it }
            me?.language?.takeIf { it.isNotEmpty() }?.also { params["language"] = it }
            me?.country?.takeIf { it.isNotEmpty() }?.also { params["country"] = it }
            me?.interests?.takeIf { it.isNotEmpty() }?.also {
                params["interests"] = it.toTypedArray()
            }
            // These fields are sent whenever they are non-null, even when empty, so the server can
            // receive cleared values.
            me?.aboutMe?.also { params["aboutMe"] = it }
            me?.selfTags?.also { params["selfTags"] = it }
            me?.impressionTags?.also { params["impressionTags"] = it }
            // Each tag is sent as its code turned into a string, for example codes 3 and 12 become
            // ["3", "12"].
            me?.interestTags?.also {
                val tags = ArrayList<String>()
                it.forEach {
                    tags.add("${it.code}")
                }
                params["interestTags"] = tags
            }
            // Enum-like fields are sent by their code, and the stored settings are sent under the
            // key "config".
            me?.purposeOfUsage?.code?.also { params["purpose"] = it }
            me?.meetPreference?.code?.also { params["meetPreference"] = it }
            me?.safeMode?.also { params["safeMode"] = it }
            me?.safeModeCode?.also { params["safeModeCode"] = it }
            me?.settings?.also { params["config"] = it }
            me?.howToKnow?.also { params["howToKnow"] = it }
            // The server's reply, not the locally edited copy, is what gets saved and returned.
            val newMe = meApi.patchMe(params)
            RealmManager.save(newMe)
            // Updates the analytics user property only when the reply carries a purpose code.
            newMe.purposeOfUsage
                ?.code
                ?.let { Analytics.Builder().setUserProperty("purpose", it).logUserProperties() }
            return Result.success(newMe)
        } catch (e: Exception) {
            return Result.failure(handle(e))
        }
    }
}
