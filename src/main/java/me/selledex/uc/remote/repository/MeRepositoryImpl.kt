/*
 * Keeps the signed-in user's profile in step between the server APIs and the local store (meDao
 * and RealmManager), and returns most outcomes as Result values whose exceptions pass through
 * toApiError or handle. Profile edits follow two similar paths, fetchAndSyncMe and the private
 * updateMe. Each runs a lambda that yields a Me, builds a field map from its non-empty values,
 * sends that map and saves the server's reply. The class also keeps state in memory: the peeks
 * cache, which the relay subscription, logout, cachePeeks and getUserPeeks replace, and throttling
 * timestamps for profile reads. A persisted hourly stamp, together with the isUpdating flag,
 * limits how often updateMePeriod runs.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.gson.Gson
import com.jaredrummler.android.device.DeviceName
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.SetPasswordSetAtAction
import me.selledex.uc.local.dao.AddUCoinsSetter
import me.selledex.uc.local.dao.BirthdaySetter
import me.selledex.uc.local.dao.BirthdayUpdateTimeSetter
import me.selledex.uc.local.dao.FirstMeMapper
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.reportThrowable
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.model.Identity
import me.selledex.uc.model.Me
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.model.Topic
import me.selledex.uc.model.TopicFeature
import me.selledex.uc.model.UpdateDisplayNameFailed
import me.selledex.uc.model.UserPeek
import me.selledex.uc.network.RetrofitHolder
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.network.http.api.AuthenticationApi
import me.selledex.uc.network.http.api.DeviceApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.UserPeekApi
import me.selledex.uc.network.http.api.IdentityRequestBodies.buildIdentityRequestBody
import me.selledex.uc.network.response.BirthdayUpdateState
import me.selledex.uc.network.response.ActionResult
import me.selledex.uc.network.response.UpdateBirthdayFailed
import retrofit2.HttpException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.LanguageUtils
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.model.InterestTag

class MeRepository(

    private val context: Context,
    private val preferences: SharedPreferences,

    internal val meDao: MeDao,

    internal val meApi: MeApi,
    private val deviceApi: DeviceApi,
    private val authApi: AuthenticationApi,
    private val userPeeksApi: UserPeekApi,

    errorConverter: RetrofitHolder

) {

    /**
     * Time in ms of the last server fetch made by setNotificationsEnabled(false). It is null until
     * then and counts as 0, so the first such call always reaches the server.
     */
    private var lastRefreshAt: Long? = null
    /**
     * True while updateMePeriod's background refresh is running. getAndSet makes any other caller
     * return at once instead of starting a parallel refresh, and every exit of that refresh sets
     * it back to false.
     */
    private val isUpdating = AtomicBoolean(false)
    /**
     * In-memory peek cache, replaced by assignment each time it changes. An empty list makes
     * getUserPeeks go to the server.
     */
    private var peeks: List<UserPeek> = emptyList()

    init {
        val disposableBag = CompositeDisposable()

        // For each id the relay emits, every peek is mapped through copy(). On that new list, the
        // first peek whose newsFeed id equals the emitted id has its newsFeed set to null, and the
        // new list replaces peeks.
        disposableBag.add(NewsFeedRepository.likeRelay.subscribe { deletedFeedId ->
            peeks = peeks
                .map { it.copy() }
                .also { localPeeks ->
                    val indexedLocalPeek = localPeeks.find { it.newsFeed?.id == deletedFeedId }

                    // find returns only the first match, so a later peek with the same feed id
                    // keeps its feed; with no match the mapped list is stored unchanged.
                    indexedLocalPeek?.let {
                        it.newsFeed = null
                    }
                }
        })
    }

    /**
     * Only reads the interests from meDao; no request is made.
     */
    suspend fun updateInterestSettings(): List<Topic>? {
        return meDao.getInterests()
    }

    /**
     * Every path inside the try and catches returns, except the 11071 branch. Its
     * canUpdateDisplayNameAt becomes canUpdateAt for the code after the try.
     */
    suspend fun updateDisplayName(displayName: String): Result<ActionResult> {
        val canUpdateAt = try {
            meApi.changeDisplayName(hashMapOf("displayName" to displayName))
            // The local name and the edit time are written only after the request returns without
            // throwing, in two separate transactions.
            meDao.runTransaction { it.displayName = displayName }
            val now = System.currentTimeMillis()
            meDao.runTransaction { it.canUpdateDisplayNameAt = now }
            // A completed change is reported as ActionResult.Loading.
            return Result.success(ActionResult.Loading)
        } catch (e: HttpException) {
            // With no readable error body, or one Gson cannot parse, the original HttpException is
            // the failure.
            val errorBody = e.response()?.errorBody()?.string() ?: return Result.failure(e)
            val failed = runCatching { Gson().fromJson(errorBody, UpdateDisplayNameFailed::class.java) }.getOrNull()
                ?: return Result.failure(e)
            // Code 11071 carries the next allowed edit time, 11072 is returned as success with
            // Idle, and any other code becomes a failure.
            when (failed.code) {
                11071 -> failed.canUpdateDisplayNameAt
                11072 -> return Result.success(ActionResult.Idle)
                else -> return Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // The new allowed time is stored in a transaction run on the main dispatcher before the
        // remaining time is computed.
        withContext(Dispatchers.Main) {
            meDao.runTransaction { it.canUpdateDisplayNameAt = canUpdateAt }
        }

        // the remaining time is shown as the day-of-year of a UTC date built from it
        val remaining = canUpdateAt - System.currentTimeMillis()
        // A time that has already passed yields an empty string here, where updateBirthday yields
        // "0" in the same case.
        val days = if (remaining <= 0L) {
            ""
        } else {
            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(remaining))
        }
        // A refused change is returned as a success whose value is Failure carrying that text.
        return Result.success(ActionResult.Failure(days))
    }

    suspend fun logout(): Result<Unit> {
        return try {
            authApi.logout()
            // The cached peeks are dropped after the server accepts the logout. They are also
            // dropped on an HttpErrorException2 with code 11040, and any other failure keeps them.
            peeks = emptyList()
            Result.success(Unit)
        } catch (e: Exception) {
            if (e is HttpErrorException2 && e.errorCode == 11040) {
                peeks = emptyList()
            }
            Result.failure(e.toApiError())
        }
    }

    suspend fun updateAboutMe(aboutMe: String): Result<Me> {
        // The Me returned by the API call is sent on through fetchAndSyncMe with gender left out.
        return fetchAndSyncMe(false) {
            meApi.updateAboutMe(aboutMe)
        }
    }

    suspend fun applyMissionReward(amount: Int) {
        // Changes the local coin count only; no request is made.
        meDao.runTransaction(AddUCoinsSetter(amount))
    }

    suspend fun registerPushToken(pushToken: String): Result<Unit> {
        return try {
            // Crashlytics gets the stored user's id, or an empty string if the id is null. With no
            // stored profile the key is left alone.
            val me = meDao.getMe()
            if (me != null) {
                FirebaseCrashlytics.getInstance().setCustomKeys {
                    key("userId", me.id.orEmpty())
                }
            }

            // The model falls back to the device name and then to "UNKNOWN"; each !! turns a null
            // into an exception that drops to the next fallback.
            val model = try {
                DeviceName.getDeviceInfo(context).model!!
            } catch (e: Exception) {
                try {
                    DeviceName.getDeviceInfo(context).name!!
                } catch (e: Exception) {
                    "UNKNOWN"
                }
            }

            // DeviceInfo2 supplies both device identifiers, and the app version is sent as the
            // fixed string shown.
            deviceApi.registerDevice(
                hashMapOf(
                    "platform" to "android",
                    "pushToken" to pushToken,
                    "deviceId" to DeviceInfo2.getDeviceId(context, preferences),
                    "appVersion" to "1081",
                    "model" to model,
                    "selledexDeviceUID" to DeviceInfo2.getAndroidIdUpper(context)
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            // Any failure, including one from the Crashlytics or device-info steps, is converted
            // through toApiError.
            Result.failure(e.toApiError())
        }
    }

    suspend fun updateBirthday(birthday: Long): Result<BirthdayUpdateState> {
        // Same shape as updateDisplayName. Success returns Idle, only error code 11070 falls out
        // of the try carrying canUpdateBirthdayAt, and every other error returns a failure.
        val canUpdateAt = try {
            meApi.changeBirthday(hashMapOf("birthday" to birthday))
            // Birthday and its update time reach the local store through setter objects, only
            // after the request succeeds.
            meDao.runTransaction(BirthdaySetter(birthday))
            val now = System.currentTimeMillis()
            meDao.runTransaction(BirthdayUpdateTimeSetter(now))
            return Result.success(BirthdayUpdateState.Idle)
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string() ?: return Result.failure(e)
            val failed = runCatching { Gson().fromJson(errorBody, UpdateBirthdayFailed::class.java) }.getOrNull()
                ?: return Result.failure(e)
            if (failed.code != 11070)
                return Result.failure(e)
            failed.canUpdateBirthdayAt
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Stored on the main dispatcher before the text is built.
        withContext(Dispatchers.Main) {
            meDao.runTransaction { it.canUpdateBirthdayAt = canUpdateAt }
        }

        // the remaining time is shown as the day-of-year of a UTC date built from it
        val remaining = canUpdateAt - System.currentTimeMillis()
        // An allowed time already reached gives "0" rather than an empty string.
        val days = if (remaining <= 0L) {
            "0"
        } else {
            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(remaining))
        }
        return Result.success(BirthdayUpdateState.Failed(days))
    }

    suspend fun getMe(): Me? {
        return meDao.getMe()
    }

    fun hasUnlimitedSwipes(): Boolean {
        // Reads the stored profile synchronously; with no profile stored the answer is false.
        val me = meDao.getMeBlocking()

        return me?.isVIP == true
    }

    suspend fun updateMeetPreference(preference: MeetPreference, visible: Boolean): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateMeetPreference(preference, visible)
        }
    }

    suspend fun updateStatus(status: String, visible: Boolean): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateStatus(status, visible)
        }
    }

    suspend fun refreshMe(): Any? {
        // Passes meDao.fetchMe's result through untyped.
        return meDao.fetchMe()
    }

    fun getSwipeLimit(): SwipeLimit? {
        // Returns the first stored SwipeLimit from the local database.
        return SwipeLimit().queryFirst()
    }

    /**
     * enabled is never sent; it only picks where the profile comes from. true always asks the
     * server. false asks the server at most once per second and otherwise uses the stored copy, or
     * the server if nothing is stored.
     */
    suspend fun setNotificationsEnabled(enabled: Boolean): Result<Me> {
        return try {
            val me: Me = if (enabled) {
                meApi.getMe()
            } else {
                val now = System.currentTimeMillis()
                val lastRefresh = lastRefreshAt ?: 0L
                // Example: with lastRefreshAt at 10000, a call at 10600 reads the cache, and one
                // at 11200 fetches and moves lastRefreshAt to 11200.
                if (now - lastRefresh > TimeUnit.SECONDS.toMillis(1)) {
                    lastRefreshAt = now
                    meApi.getMe()
                } else {
                    meDao.getMe() ?: meApi.getMe()
                }
            }

            // Whichever source supplied it, the profile sets the shared Me.blueCheck flag, is
            // saved again and identifies the user to analytics.
            Me.blueCheck = me.isBlueCheck()
            RealmManager.save(me)
            Analytics.Tracker().identifyUser(me)

            Result.success(me)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    fun updateMePeriod() {
        // getAndSet returns the previous value, so only the caller that flips false to true starts
        // the refresh.
        if (!isUpdating.getAndSet(true)) {
            launch(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                // The stamp lives in preferences, so the one-hour gap holds across process
                // restarts; it reads 0 when never written.
                val lastUpdateAt = preferences.getLong("LAST_UPDATE_ME_AT_START", 0L)

                // Example: with the stamp at 10:00, a call at 10:40 is 40 minutes in, so the flag
                // is cleared and nothing is fetched; a call at 11:05 fetches.
                if (now - lastUpdateAt <= TimeUnit.HOURS.toMillis(1)) {
                    isUpdating.set(false)
                    return@launch
                }

                // Passing true makes setNotificationsEnabled fetch from the server. The stamp is
                // written only on success, so after a failure the next call retries at once.
                setNotificationsEnabled(true)
                    .onSuccess {
                        isUpdating.set(false)

                        preferences.edit {
                            putLong("LAST_UPDATE_ME_AT_START", now)
                        }
                    }
                    .onFailure { t ->
                        isUpdating.set(false)

                        // Failures are reported and not rethrown; the caller learns nothing.
                        t.reportThrowable()
                    }
            }
        }
    }

    suspend fun saveMeetPreference(userId: String, preference: MeetPreference): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.saveMeetPreference(userId, preference)
        }
    }

    suspend fun updateSwipeLimit(limit: SwipeLimit) {
        // Saved through RealmManager; cacheSwipeLimit below stores a limit through the save
        // extension instead.
        RealmManager.save(limit)
    }

    suspend fun recordSwipe(userId: String, roobieId: Long, swipeId: Int): Result<Me> {
        // Of the fetchAndSyncMe callers in this class, only this one passes true, so gender is
        // included whenever it is not -1.
        return fetchAndSyncMe(true) {
            meApi.recordSwipe(userId, roobieId, swipeId)
        }
    }

    fun observeTopic(
        topic: Topic,
        isFollowing: Boolean
    ): LiveData<List<Topic>> {
        // Edits the stored profile's interest list directly. Unfollowing removes the first topic
        // with the same id, and following appends without checking for duplicates.
        val me = meDao.getMeBlocking()

        me?.let { _me ->
            if (!isFollowing) {
                // remove
                val index = _me.interests.indexOfFirst { it.id == topic.id }

                if (index != -1)
                    _me.interests.removeAt(index)
            } else {
                // add
                _me.interests.add(topic)
            }

            // The edited profile is sent in the background through fetchAndSyncMe on a new IO
            // scope. The returned LiveData neither waits for that request nor reports its result.
            CoroutineScope(Dispatchers.IO).launch {
                fetchAndSyncMe(false) { _me }
            }
        }

        // The LiveData emits the interests as they stand right after the local edit, or an empty
        // list when no profile is stored.
        val interests: List<Topic> = me?.interests ?: emptyList()
        val observableInterests = liveData {
            emit(interests)
        }

        return observableInterests
    }

    suspend fun getUserPeeks(forceRefresh: Boolean): List<UserPeek> {
        try {
            // The server is asked when the cache is empty or a refresh is forced; otherwise the
            // cached list is returned.
            if (peeks.isEmpty() || forceRefresh) {
                peeks = userPeeksApi.getUserPeeks().toMutableList()
            }
        } catch (e: Exception) {
            // A failed request leaves peeks unchanged, so the caller gets the previous list,
            // possibly empty, and sees no error.
            e.toApiError()
        }
        return peeks
    }

    fun getCachedMe(): Me? {
        return meDao.getMeBlocking()
    }

    suspend fun verifyIdentity(
        identity: Identity,
        isSkip: Boolean?
    ): Result<Me> {
        return try {
            // isSkip is passed unchanged to the request body builder.
            val data = buildIdentityRequestBody(identity, isSkip)

            val freshMe = meApi.updateIdentity(data)

            // The server's answer replaces the stored profile; no local field is edited first.
            RealmManager.save(freshMe)

            Result.success(freshMe)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun fetchFeatureFlags(): Any? {
        // Returns the stored user's id, or null when no profile is stored; no flags are requested.
        return meDao.getMe()?.id
    }

    suspend fun changePassword() {
        // Marks the password time locally through SetPasswordSetAtAction; no request is made.
        meDao.runTransaction(SetPasswordSetAtAction())
    }

    suspend fun blockUsers(userId: ArrayList<String>): Result<Me> {
        // The Me returned by the API call is re-sent through fetchAndSyncMe without gender, and
        // unblockUsers works the same way.
        return fetchAndSyncMe(false) {
            meApi.blockUsers(userId)
        }
    }

    suspend fun unblockUsers(userId: ArrayList<String>): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.unblockUsers(userId)
        }
    }

    fun isFeatureEnabled(feature: TopicFeature?): Boolean {
        // A null feature counts as enabled. Otherwise it must match, by id, one of the stored
        // profile's topic features, and a missing profile or list means disabled.
        if (feature == null)
            return true

        val me = meDao.getMeBlocking()

        return me?.topicFeatures?.toList()?.any {
            it.id == feature.id
        } ?: false
    }

    fun observeMeUpdates(): Observable<Me> {
        // onBackpressureLatest keeps only the newest profile when the consumer falls behind,
        // before the stream is turned into an Observable.
        return meDao.findAsFlowable()
            .onBackpressureLatest()
            .toObservable()
    }

    fun cacheSwipeLimit(limit: SwipeLimit) {
        limit.save()
    }

    suspend fun fetchMeSettings(): Result<Unit> {
        return try {
            // The returned configuration is discarded; only success or failure is reported.
            meApi.getPersonalConfig()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun updateHowToKnow(howToKnow: String): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateHowToKnow(howToKnow)
        }
    }

    fun cachePeeks(peeks: List<UserPeek>) {
        // Replaces the in-memory cache with the given list, which the relay subscription and
        // getUserPeeks then work on.
        this.peeks = peeks
    }

    fun hasPendingAction(coins: Int): Boolean {
        // The coin check is left to the stored profile; with no stored profile the answer is true.
        return meDao.getMeBlocking()?.isRoobieNotEnough(coins)
            ?: true
    }

    /**
     * Runs [updateRemoteData], sends the non-empty profile fields of the returned [Me]
     * to the server and stores the server's answer locally.
     */
    suspend fun fetchAndSyncMe(
        isSettingsChanged: Boolean,
        updateRemoteData: suspend () -> Me?
    ): Result<Me> {
        return try {

            // The lambda may return null, in which case every field is skipped and an empty map is
            // sent.
            val me = updateRemoteData()

            val map = hashMapOf<String, Any>()

            // Empty text, a gender of -1, a birthday of 0 and empty interests count as unset and
            // are left out. Gender is also left out unless isSettingsChanged is true.
            me?.displayName?.let {
                if (it.isNotEmpty())
                    map["displayName"] = it
            }
            me?.gender?.let {
                if (isSettingsChanged && it != -1)
                    map["gender"] = it
            }
            // birthday uses let without ?., so a null me also arrives here as null and is stopped
            // by the null check.
            me?.birthday.let {
                if (it != null && it != 0L)
                    map["birthday"] = it
            }
            me?.language?.let {
                if (it.isNotEmpty())
                    map["language"] = it
            }
            me?.country?.let {
                if (it.isNotEmpty())
                    map["country"] = it
            }
            me?.interests?.let {
                if (it.isNotEmpty())
                    map["interests"] = it.toTypedArray()
            }
            // The remaining fields go in whenever they are non-null, empty values included.
            me?.aboutMe?.let { map["aboutMe"] = it }
            me?.selfTags?.let { map["selfTags"] = it }
            me?.impressionTags?.let { map["impressionTags"] = it }
            // Interest tags are sent as their codes in string form, for example codes 5 and 9
            // become ["5", "9"].
            me?.interestTags?.let { interestTags ->
                map["interestTags"] =
                    interestTags.map { it.code.toString() }
            }
            me?.purposeOfUsage?.code?.let { map["purpose"] = it }
            me?.meetPreference?.code?.let { map["meetPreference"] = it }
            me?.safeMode?.let { map["safeMode"] = it }
            me?.safeModeCode?.let { map["safeModeCode"] = it }
            me?.settings?.let { map["config"] = it }
            me?.howToKnow?.let { map["howToKnow"] = it }

            // The server's answer, not the edited copy, is what gets saved and returned.
            val serverMe = meApi.updateMe(map)

            RealmManager.save(serverMe)

            // The purpose user property is sent only when the answer has a purpose code.
            serverMe.purposeOfUsage?.code?.let { purpose ->
                val properties = Analytics.Tracker()
                properties.putUserProperty(purpose, "purpose")
                properties.sendAmplitudeIdentify()
            }

            Result.success(serverMe)
        } catch (e: Exception) {
            // Exceptions from the lambda, the request or the save all become failures via
            // toApiError.
            Result.failure(e.toApiError())
        }
    }

    // Moved from MeRepository.kt, the second copy of this class.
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
            // setUserId runs only when a code exists, and the id and display name keys are each
            // skipped when null.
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
            return Result.failure(e.handle())
        }
    }

    fun getMeObservable(): Observable<Me> {
        // No backpressure strategy is applied here, unlike observeMeUpdates.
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
                // emit runs only after block finishes without throwing; otherwise handle converts
                // the exception into the single failure.
                block()
                emit(Result.success(Unit))
            } catch (e: Exception) {
                emit(Result.failure(e.handle()))
            }
        }
    }

    /**
     * Registers this device and push token with the server. The Crashlytics keys are refreshed
     * only when a profile is already stored, and a null token is still sent as a null value.
     */
    suspend fun updateFCMToken(token: String?): Result<Unit> {
        try {
            // A null result from findUnmanaged skips the Crashlytics step, and registration still
            // goes ahead.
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
            // The values come from SystemUtils, and the fixed app version string here differs from
            // the one registerPushToken sends.
            val params = hashMapOf(
                "platform" to "android",
                "pushToken" to token,
                "deviceId" to SystemUtils.getAdvertisingId(context, preferences),
                "appVersion" to "727",
                "model" to SystemUtils.getDeviceName(context),
                "selledexDeviceUID" to SystemUtils.getAndroidId(context),
            )
            // Uses postDevice, while registerPushToken uses registerDevice.
            deviceApi.postDevice(params)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    suspend fun deleteAccount(): Result<Unit> {
        try {
            // Only the server call is made; no local data is cleared here.
            meApi.delete()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Passes updateGender = true, so gender reaches the PATCH body.
     */
    suspend fun updateBasicInfo(displayName: String?, birthday: Long, gender: Int): Result<Me> {
        // The block's result is whatever the last setter, setGender, returns, and that Me is what
        // the private updateMe sends.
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
        // A null country code reaches LanguageUtils as an empty string, and gender is left out of
        // this request.
        return updateMe {
            meDao.setMeetPreference(meetPreference)
            meDao.setCountry(countryCode)
            meDao.setLanguage(LanguageUtils.countryToLanguage(countryCode.orEmpty()))
        }
    }

    suspend fun updateInterestTags(tags: List<InterestTag>?): Result<Me> {
        return updateMe {
            // Gender stays out of the request, since updateGender defaults to false.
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

    /**
     * Adds the topic to the stored interests, or removes it, and saves them through
     * updateInterestTopics; the LiveData emits that one Result once it is observed.
     */
    fun updateTopicSubscription(topic: Topic, subscribe: Boolean): LiveData<Result<Me>> = liveData {
        // Any entry with the topic's id is removed first, so subscribing never adds a duplicate.
        // With [A, B], subscribing B gives [A, B] with B last, and unsubscribing B gives [A].
        val interests = meDao.findUnmanaged()?.interests.orEmpty().filter { it.id != topic.id }
        emit(updateInterestTopics(if (subscribe) interests + topic else interests))
    }

    suspend fun updateSafeMode(on: Boolean, code: String?): Result<Me> {
        return updateMe {
            // Both the flag and the code are set locally, and the PATCH includes each one when
            // non-null.
            meDao.setSafeMode(on, code)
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
            // The returned Me from setGender feeds the PATCH; with no stored profile the block may
            // yield null and an empty PATCH is sent.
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
            val params = HashMap<String, Any>()
            // Empty strings, a gender of -1, a birthday of 0 and empty interests are treated as
            // unset and omitted.
            me?.displayName?.takeIf { it.isNotEmpty() }?.also { params["displayName"] = it }
            // Only updateBasicInfo and setGender pass true here, so other edits never send gender.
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
            // Exceptions from block, the PATCH or the save are all converted by handle.
            return Result.failure(e.handle())
        }
    }
}
