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
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.SetPasswordSetAtAction
import me.selledex.uc.local.dao.AddUCoinsSetter
import me.selledex.uc.local.dao.BirthdaySetter
import me.selledex.uc.local.dao.BirthdayUpdateTimeSetter
import me.selledex.uc.local.dao.FirstMeMapper
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.local.realm.RealmListCallable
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
import me.selledex.uc.network.http.api.buildIdentityRequestBody
import me.selledex.uc.network.response.BirthdayUpdateState
import me.selledex.uc.network.response.ActionResult
import me.selledex.uc.network.response.UpdateBirthdayFailed
import retrofit2.HttpException

class MeRepositoryImpl(

    private val context: Context,
    private val preferences: SharedPreferences,

    private val meDao: MeDao,

    private val meApi: MeApi,
    private val deviceApi: DeviceApi,
    private val authApi: AuthenticationApi,
    private val userPeeksApi: UserPeekApi,

    errorConverter: RetrofitHolder

) : MeRepository {

    private var lastRefreshAt: Long? = null
    private val isUpdating = AtomicBoolean(false)
    private var peeks: List<UserPeek> = emptyList()

    init {
        val disposableBag = CompositeDisposable()

        disposableBag.add(LikeRepository.deletedFeedIds.subscribe { deletedFeedId ->
            peeks = peeks
                .map { it.copy() }
                .also { localPeeks ->
                    val indexedLocalPeek = localPeeks.find { it.newsFeed?.id == deletedFeedId }

                    indexedLocalPeek?.let {
                        it.newsFeed = null
                    }
                }
        })
    }

    override suspend fun updateInterestSettings(): List<Topic>? {
        return meDao.getInterests()
    }

    override suspend fun updateDisplayName(displayName: String): Result<ActionResult> {
        val canUpdateAt = try {
            meApi.updateDisplayName(hashMapOf("displayName" to displayName))
            meDao.runTransaction { it.displayName = displayName }
            val now = System.currentTimeMillis()
            meDao.runTransaction { it.displayNameUpdatedAt = now }
            return Result.success(ActionResult.Success)
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string() ?: return Result.failure(e)
            val failed = Gson().fromJson(errorBody, UpdateDisplayNameFailed::class.java)
            when (failed.code) {
                11071 -> failed.canUpdateDisplayNameAt
                11072 -> return Result.success(ActionResult.Rejected)
                else -> return Result.failure(e)
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }

        withContext(Dispatchers.Main) {
            meDao.runTransaction { it.canUpdateDisplayNameAt = canUpdateAt }
        }

        // the remaining time is shown as the day-of-year of a UTC date built from it
        val remaining = canUpdateAt - System.currentTimeMillis()
        val days = if (remaining <= 0L) {
            ""
        } else {
            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(remaining))
        }
        return Result.success(ActionResult.TooSoon(days))
    }

    override suspend fun logout(): Result<Unit> {
        return try {
            authApi.logout()
            peeks = emptyList()
            Result.success(Unit)
        } catch (e: Exception) {
            if (e is HttpErrorException2 && e.code == 11040) {
                peeks = emptyList()
            }
            Result.failure(e.toApiError())
        }
    }

    override suspend fun updateAboutMe(aboutMe: String): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateAboutMe(aboutMe)
        }
    }

    override suspend fun applyMissionReward(amount: Int) {
        meDao.runTransaction(AddUCoinsSetter(amount))
    }

    override suspend fun registerPushToken(pushToken: String): Result<Unit> {
        return try {
            val me = meDao.getMe()
            if (me != null) {
                FirebaseCrashlytics.getInstance().setCustomKeys {
                    key("userId", me.id)
                }
            }

            val model = try {
                DeviceName.getDeviceInfo(context).model!!
            } catch (e: Exception) {
                try {
                    DeviceName.getDeviceInfo(context).name!!
                } catch (e: Exception) {
                    "UNKNOWN"
                }
            }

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
            Result.failure(e.toApiError())
        }
    }

    override suspend fun updateBirthday(birthday: Long): Result<BirthdayUpdateState> {
        val canUpdateAt = try {
            meApi.updateBirthday(hashMapOf("birthday" to birthday))
            meDao.runTransaction(BirthdaySetter(birthday))
            val now = System.currentTimeMillis()
            meDao.runTransaction(BirthdayUpdateTimeSetter(now))
            return Result.success(BirthdayUpdateState.Success)
        } catch (e: HttpException) {
            val errorBody = e.response()?.errorBody()?.string() ?: return Result.failure(e)
            val failed = Gson().fromJson(errorBody, UpdateBirthdayFailed::class.java)
            if (failed.code != 11070)
                return Result.failure(e)
            failed.canUpdateAt
        } catch (e: Exception) {
            return Result.failure(e)
        }

        withContext(Dispatchers.Main) {
            meDao.runTransaction { it.canUpdateBirthdayAt = canUpdateAt }
        }

        // the remaining time is shown as the day-of-year of a UTC date built from it
        val remaining = canUpdateAt - System.currentTimeMillis()
        val days = if (remaining <= 0L) {
            "0"
        } else {
            val format = SimpleDateFormat("DD", DeviceInfo2.getSystemLocale())
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.format(Date(remaining))
        }
        return Result.success(BirthdayUpdateState.TooSoon(days))
    }

    override suspend fun getMe(): Me? {
        return meDao.getMe()
    }

    override fun hasUnlimitedSwipes(): Boolean {
        val me = meDao.getMeBlocking()

        return me?.isVIP == true
    }

    override suspend fun updateMeetPreference(preference: MeetPreference, visible: Boolean): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateMeetPreference(preference, visible)
        }
    }

    override suspend fun updateStatus(status: String, visible: Boolean): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateStatus(status, visible)
        }
    }

    override suspend fun refreshMe(): Any? {
        return meDao.fetchMe()
    }

    override fun getSwipeLimit(): SwipeLimit? {
        return RealmManager.queryFirst(SwipeLimit::class.java, null)
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean): Result<Me> {
        return try {
            val me: Me = if (enabled) {
                meApi.getMe()
            } else {
                val now = System.currentTimeMillis()
                val r = lastRefreshAt ?: 0L
                if (now - r > TimeUnit.SECONDS.toMillis(1)) {
                    lastRefreshAt = now
                    meApi.getMe()
                } else {
                    meDao.getMe() ?: meApi.getMe()
                }
            }

            Me.isBlueCheck = me.isBlueCheck
            RealmManager.save(me)
            Analytics.UserProperties().setUser(me)

            Result.success(me)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override fun updateMePeriod() {
        if (!isUpdating.getAndSet(true)) {
            launch(Dispatchers.IO) {
                val now = System.currentTimeMillis()
                val lastUpdateAt = preferences.getLong("LAST_UPDATE_ME_AT_START", 0L)

                if (now - lastUpdateAt <= TimeUnit.HOURS.toMillis(1)) {
                    isUpdating.set(false)
                    return@launch
                }

                setNotificationsEnabled(true)
                    .onSuccess {
                        isUpdating.set(false)

                        preferences.edit {
                            putLong("LAST_UPDATE_ME_AT_START", now)
                        }
                    }
                    .onFailure { t ->
                        isUpdating.set(false)

                        reportThrowable(t)
                    }
            }
        }
    }

    override suspend fun saveMeetPreference(userId: String, preference: MeetPreference): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.saveMeetPreference(userId, preference)
        }
    }

    override suspend fun updateSwipeLimit(limit: SwipeLimit) {
        RealmManager.save(limit)
    }

    override suspend fun recordSwipe(userId: String, roobieId: Long, swipeId: Int): Result<Me> {
        return fetchAndSyncMe(true) {
            meApi.recordSwipe(userId, roobieId, swipeId)
        }
    }

    override fun observeTopic(
        topic: Topic,
        isFollowing: Boolean
    ): LiveData<List<Topic>> {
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

            CoroutineScope(Dispatchers.IO).launch {
                fetchAndSyncMe(false) { _me }
            }
        }

        val interests: List<Topic> = me?.interests ?: emptyList()
        val observableInterests = liveData {
            emit(interests)
        }

        return observableInterests
    }

    override suspend fun getUserPeeks(forceRefresh: Boolean): List<UserPeek> {
        try {
            if (peeks.isEmpty() || forceRefresh) {
                peeks = userPeeksApi.getUserPeeks().toMutableList()
            }
        } catch (e: Exception) {
            e.toApiError()
        }
        return peeks
    }

    override fun getCachedMe(): Me? {
        return meDao.getMeBlocking()
    }

    override suspend fun verifyIdentity(
        identity: Identity,
        isSkip: Boolean?
    ): Result<Me> {
        return try {
            val data = buildIdentityRequestBody(identity, isSkip)

            val freshMe = meApi.updateIdentity(data)

            RealmManager.save(freshMe)

            Result.success(freshMe)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun fetchFeatureFlags(): Any? {
        return meDao.getMe()?.id
    }

    override suspend fun changePassword() {
        meDao.runTransaction(SetPasswordSetAtAction())
    }

    override suspend fun blockUsers(userId: ArrayList<String>): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.blockUsers(userId)
        }
    }

    override suspend fun unblockUsers(userId: ArrayList<String>): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.unblockUsers(userId)
        }
    }

    override fun isFeatureEnabled(feature: TopicFeature?): Boolean {
        if (feature == null)
            return true

        val me = meDao.getMeBlocking()

        return me?.topicFeatures?.toList()?.any {
            it.id == feature.id
        } ?: false
    }

    override fun observeMeUpdates(): Observable<Me> {
        return RxJavaBridge.toV3Flowable(
            Flowable.fromCallable(RealmListCallable(Me::class.java, null))
                .subscribeOn(RealmManager.scheduler)
        )
            .onBackpressureLatest()
            .map(FirstMeMapper)
            .toObservable()
    }

    override fun cacheSwipeLimit(limit: SwipeLimit) {
        RealmManager.saveBlocking(limit)
    }

    override suspend fun fetchMeSettings(): Result<Unit> {
        return try {
            meApi.getPersonalConfig()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    override suspend fun updateHowToKnow(howToKnow: String): Result<Me> {
        return fetchAndSyncMe(false) {
            meApi.updateHowToKnow(howToKnow)
        }
    }

    override fun cachePeeks(peeks: List<UserPeek>) {
        this.peeks = peeks
    }

    override fun hasPendingAction(coins: Int): Boolean {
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

            val me = updateRemoteData()

            val map = hashMapOf<String, Any>()

            me?.displayName?.let {
                if (it.isNotEmpty())
                    map["displayName"] = it
            }
            me?.gender?.let {
                if (isSettingsChanged && it != -1)
                    map["gender"] = it
            }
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
            me?.aboutMe?.let { map["aboutMe"] = it }
            me?.selfTags?.let { map["selfTags"] = it }
            me?.impressionTags?.let { map["impressionTags"] = it }
            me?.interestTags?.let { interestTags ->
                map["interestTags"] =
                    interestTags.map { it.code.toString() }
            }
            me?.purposeOfUsage?.code?.let { map["purpose"] = it }
            me?.meetPreference?.code?.let { map["meetPreference"] = it }
            me?.safeMode?.let { map["safeMode"] = it }
            me?.safeModeCode?.let { map["safeModeCode"] = it }
            me?.settings?.let { map["config"] = it }
            me?.howToKnow?.let { map[""] = it }

            val serverMe = meApi.updateMe(map)

            RealmManager.save(serverMe)

            serverMe.purposeOfUsage?.code?.let { purpose ->
                val properties = Analytics.UserProperties()
                properties.putUserProperty(purpose, "purpose")
                properties.commit()
            }

            Result.success(serverMe)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

}
