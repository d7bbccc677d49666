/*
 * Drives the main tab screen by turning the screen's lifecycle calls into one-shot UiEvent
 * emissions on a shared flow and keeping two badge values in LiveData. onCreate refreshes the
 * current user, analytics, the push token, pending mutual likes and location, and may connect a
 * Particle wallet. onResume first checks the account status, then resolves a notification action
 * or a stored deep link, checks for a forced update and refreshes the chat badge. Rx relays, both
 * the repositories' and the two static ones in the companion, feed into the same flow and badges
 * through subscriptions made in init, which are cleared in onCleared or onDestroy.
 */
package me.selledex.uc.module.maintab

import android.app.Application
import android.net.Uri
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.connect.common.ConnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.orhanobut.logger.Logger
import com.zendetor.auth.AuthCore
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.utils.NotificationUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.MatchUser
import me.selledex.uc.model.MutualLike
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.InstantMatchRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository
import me.selledex.uc.remote.repository.MutualLikeRepository
import me.selledex.uc.remote.repository.ParticleRepository

/**
 * Groups the screen's input calls, its observable outputs and the view model that implements both,
 * while Type lets a caller reach each side through inputs and outputs.
 */
interface MainViewModel {
    companion object {
        /**
         * Static, so every view model instance shares it; as a BehaviorRelay it keeps its latest
         * pair and replays it to each new subscriber, so an instance created later still receives
         * the last promotion.
         */
        val subscriptionPromotionRelay: BehaviorRelay<Pair<Long, String>> = BehaviorRelay.create()
        /**
         * A PublishRelay delivers only values accepted after subscribing, and each one is posted
         * to the notification badge LiveData.
         */
        val notificationBadgeUpdateRelay: PublishRelay<Boolean> = PublishRelay.create()
    }

    interface Inputs {
        fun onCreate(isOnBoarding: Boolean, newPassword: String?, privateKey: String?)
        fun onResume(action: String?)
        fun onDestroy()
        fun openDrawer()
        fun checkSuspend()
        fun verifyPhotoBeforeNewsFeedEditor()
        fun updatePhotoVerificationStatus(isVerified: Boolean)
        fun startLiveness()
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
        val chatListBadge: LiveData<Long>
        val notificationListBadge: LiveData<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * One class implements all three interfaces, so inputs and outputs both return this same
     * object.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        @Inject
        lateinit var mutualLikeRepository: MutualLikeRepository
        @Inject
        lateinit var messageRepository: MessageRepository
        @Inject
        lateinit var chatRoomDao: ChatRoomDao
        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository
        @Inject
        lateinit var meRepository: MeRepository
        @Inject
        lateinit var particleRepository: ParticleRepository
        @Inject
        lateinit var instantMatchRepository: InstantMatchRepository
        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        /**
         * Wrapped in Lazy so AuthMeManager is built only when startLiveness first asks for it.
         */
        @Inject
        lateinit var authMeManagerLazy: Lazy<AuthMeManager>

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _chatListBadge = MutableLiveData<Long>()
        private val _notificationListBadge = MutableLiveData<Boolean>()
        /**
         * Has no replay or buffer, so with no collector an emitted event is dropped, and with a
         * collector emit suspends until the event is taken.
         */
        internal val _uiEvent = MutableSharedFlow<UiEvent>()

        /**
         * Holds every Rx subscription made in init; both onCleared and onDestroy clear it.
         */
        private val disposeBag = CompositeDisposable()
        /**
         * Read from the Application on each access, so no Activity context is held.
         */
        internal val context get() = getApplication<Application>().applicationContext
        private val sharedPreferences = context.getSelledexSharedPreferences()
        private val socketManager = SocketManager.getInstance()
        /**
         * Mutual likes fetched in onCreate wait here, and consumeMutualLike takes them out one at
         * a time.
         */
        private val mutualLikeQueue: Queue<MutualLike> = ConcurrentLinkedQueue()
        /**
         * Number of forced token refetches allowed after failed wallet connects before the error
         * is shown.
         */
        private val MAX_JWT_TOKEN_RETRY_COUNT = 3

        override val chatListBadge: LiveData<Long> = _chatListBadge
        override val notificationListBadge: LiveData<Boolean> = _notificationListBadge
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private lateinit var authMeManager: AuthMeManager

        /**
         * Injection has to run first, because the subscriptions below read lateinit repositories
         * that would throw if still unset.
         */
        init {
            SelledexApplication.component.inject(this)

            // Each mutual like pushed by the repository is shown once the screen collects the events
            // and does not pass through mutualLikeQueue.
            mutualLikeRepository.getMutualLikeRelay().subscribe {
                viewModelScope.launch(Dispatchers.IO) {
                    _uiEvent.subscriptionCount.first { it > 0 }
                    _uiEvent.emit(UiEvent.PopMutualLike(it))
                }
            }.disposeBy(disposeBag)

            messageRepository.chatBadgeUpdateRelay.subscribe {
                setupChatBadge()
            }.disposeBy(disposeBag)

            notificationBadgeUpdateRelay.subscribe {
                _notificationListBadge.postValue(it)
            }.disposeBy(disposeBag)

            // Each promotion waits two seconds before reaching the flow, and because the relay
            // replays, a new instance also gets the last stored promotion two seconds after it is
            // created.
            subscriptionPromotionRelay.delay(2, TimeUnit.SECONDS).subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.ShowSubscriptionPromotion(it.first, it.second))
                }
            }.disposeBy(disposeBag)

            // Reports the app status over the socket once per view model; a failure is only
            // recorded.
            sendAppStatus()
        }


        /**
         * Passes forceRefresh to the token request and connects the wallet with the token it
         * returns; a failed request shows a long toast and ends the attempt.
         */
        private fun connectParticle(forceRefresh: Boolean = false) {
            viewModelScope.launch {
                particleRepository.getParticleToken(forceRefresh).fold(
                    onSuccess = { connectWallet(it) },
                    onFailure = { context.toastLong(it.errorString("")) },
                )
            }
        }

        /**
         * Counts consecutive connect errors and is reset both on success and once the limit is
         * reached.
         */
        private var jwtTokenRetryCount = 0

        /**
         * Uses the first registered AuthCoreAdapter; first throws NoSuchElementException when no
         * such adapter is registered.
         */
        private fun connectWallet(particleToken: String) {
            ParticleConnect.getAdapters().first { it is AuthCoreAdapter }.run {
                connect(ConnectConfigJWT(particleToken), object : ConnectCallback {
                    override fun onConnected(account: Account) {
                        jwtTokenRetryCount = 0
                        viewModelScope.launch {
                            getAndAddUserWallet()
                        }
                    }

                    override fun onError(error: ConnectError) {
                        // With the limit of 3, errors one to three raise the count to 1, 2 and 3,
                        // and each one refetches a forced token. A fourth error in a row shows the
                        // message and sets the count back to 0.
                        if (jwtTokenRetryCount < MAX_JWT_TOKEN_RETRY_COUNT) {
                            jwtTokenRetryCount++
                            connectParticle(true)
                        } else {
                            // reach the limit, stop retry
                            context.toastLong(error.message)
                            jwtTokenRetryCount = 0
                        }
                    }
                })
            }
        }

        /**
         * Adds a wallet only when the server's stored address differs from the local smart account
         * address and the local address is non-null. A null or matching local address leaves the
         * server unchanged, and a failed lookup shows a toast.
         */
        suspend fun getAndAddUserWallet() {
            val smartWalletAddress = AuthCore.getSmartAccount(ParticleNetwork)?.smartAccountAddress
            particleRepository.getUserWallet().fold(onSuccess = {
                if (it.particleWalletAddress != smartWalletAddress) {
                    smartWalletAddress?.let { addWallet(it) }
                }
            }, onFailure = {
                context.toastLong(it.errorString(""))
            })
        }

        /**
         * The result of the add call is not checked.
         */
        private fun addWallet(address: String) {
            viewModelScope.launch {
                particleRepository.addWallet(address)
            }
        }

        /**
         * Drops the Rx subscriptions here, while the base class cancels the coroutines running in
         * viewModelScope.
         */
        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        /**
         * Returns false whenever it emitted a navigation event and true when nothing was opened. A
         * recognised notification action returns before the stored deep link is read, so the link
         * stays stored for a later resume, whereas an unrecognised action falls through to the
         * link.
         */
        internal suspend fun handleDynamicLinkCTAAndNotificationAction(action: String?): Boolean {
            // notification action
            if (action != null) {
                when (action) {
                    "me.selledex.uc.action.OPEN_DRAWER" -> {
                        _uiEvent.emit(UiEvent.OpenDrawer)
                        return false
                    }
                    "me.selledex.uc.action.INPUT_PRIVATE_KEY" -> {
                        _uiEvent.emit(UiEvent.OpenPrivateKeyInputDialog("", false))
                        return false
                    }
                    "me.selledex.uc.action.NAV_SHOP" -> {
                        _uiEvent.emit(UiEvent.OpenShop)
                        return false
                    }
                }
            }

            // Dynamic Link CTA
            val key = "DYNAMIC_LINK_CTA_URL"
            val deepLink = sharedPreferences.getString(key, null)
            if (!deepLink.isNullOrEmpty()) {
                // The link is removed before it is parsed, so each stored link is acted on at most
                // once, even when its endpoint is unknown.
                sharedPreferences.edit { remove(key) }
                val uri = Uri.parse(deepLink)
                // Example: the path /newsFeeds/42 splits into "", "newsFeeds" and "42", giving
                // size 3, endPoint newsFeeds and id 42, while /profile gives size 2 and a null id.
                val paths = uri.path?.split("/")

                val size = paths?.size ?: 0
                val endPoint = if (size >= 2) paths?.get(1) else null
                val id = if (size >= 3) paths?.get(2) else null
                Logger.d("Handle deep link: $deepLink, endPoint: $endPoint, id: $id")

                endPoint?.let {
                    when (endPoint) {
                        "connectWallet" -> {
                            _uiEvent.emit(UiEvent.OpenConnectMetaMask)
                            return false
                        }
                        "profile" -> {
                            _uiEvent.emit(UiEvent.OpenProfile)
                            return false
                        }
                        "userProfile" -> {
                            // The target profile comes from the profileId query parameter, not
                            // from the path id.
                            val me = meRepository.getMe()

                            val myUserId = me?.id
                            val userId = uri.getQueryParameter("profileId")
                            // a user with an available chat room counts as a friend
                            val chatRoomList = chatRoomDao.findAllAvailable()
                            val otherUserIdOpenChatId = mutableListOf<String>()
                            // Collects the remote user id of each available room, resolved against
                            // the current user's id; rooms that yield no id are skipped.
                            chatRoomList.forEach { chatRoom ->
                                chatRoom.getRemoteUser(myUserId)?.id?.let {
                                    otherUserIdOpenChatId.add(it)
                                }
                            }
                            val isFriend = otherUserIdOpenChatId.contains(userId)
                            // With no profileId nothing is emitted, yet false is still returned.
                            if (userId != null) {
                                _uiEvent.emit(UiEvent.UserProfile(userId, isFriend))
                            }

                            return false
                        }
                        "share" -> {
                            // Opens the key dialog in onboarding mode only if a referral key was
                            // stored earlier, and otherwise reports that nothing was opened.
                            val topicPrivateKey = sharedPreferences.getString("REFERRAL_TOPIC_PRIVATE_KEY", null)
                            if (!topicPrivateKey.isNullOrEmpty()) {
                                _uiEvent.emit(UiEvent.OpenPrivateKeyInputDialog(topicPrivateKey, true))
                                return false
                            }
                            return true
                        }
                        "newsFeeds" -> {
                            // Needs a non-empty id segment; without one it logs a warning and
                            // returns true.
                            if (id != null && id.isNotEmpty()) {
                                _uiEvent.emit(UiEvent.OpenNewsFeed(id))
                                return false
                            } else {
                                Logger.w("CTA: lack of news feed ID")
                                return true
                            }

                        }
                        "rooProfile" -> {
                            _uiEvent.emit(UiEvent.OpenRooProfile)
                            return false
                        }
                        else -> {
                            // fall through if unrecognized
                        }
                    }
                }
                // Reached for unknown endpoints and for paths with fewer than two segments, where
                // endPoint is null, as it also is when the uri has no path.
                Logger.d("Unknown deep link endPoint: $endPoint")
            }

            return true
        }

        /**
         * Runs the unread count query on the IO dispatcher through the project's launch extension
         * and posts the result, because postValue may be called off the main thread.
         */
        private fun setupChatBadge() {
            launch(Dispatchers.IO) {
                chatRoomRepository.findUnreadCount().let { count ->
                    _chatListBadge.postValue(count)
                }
            }
        }

        private fun updateLocation() {
            LocationUtils.instance.startUpdate(context)
        }

        private fun sendAppStatus() {
            viewModelScope.launch(Dispatchers.IO) {
                socketManager.emitAppStatus().onFailure {
                    it.record()
                }
            }
        }

        /**
         * The completion listener runs on a new single-thread executor, the flag is read only
         * after a successful fetch and activate, and the emission then moves into viewModelScope.
         */
        private fun checkForceUpdate() {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val mExecutor = Executors.newSingleThreadExecutor()
            remoteConfig.fetchAndActivate().addOnCompleteListener(mExecutor) { task ->
                if (task.isSuccessful) {
                    viewModelScope.launch {
                        if (remoteConfig.getBoolean("force_update")) {
                            _uiEvent.emit(UiEvent.ForceUpdate)
                        }
                    }
                } else {
                    task.exception?.record()
                }
                mExecutor.shutdown()
            }
        }

        /**
         * Inside the IO coroutine the steps run in order: the user refresh finishes before the
         * token, mutual like and location work, which is skipped entirely when
         * ApiConfig.isStagingProduction reports true.
         */
        override fun onCreate(isOnBoarding: Boolean, newPassword: String?, privateKey: String?) {
            // create notification channel
            NotificationUtils.createChannel(context)
            // reset current chat room id
            NotificationUtils.setCurrentChatRoom(context, "")

            viewModelScope.launch(Dispatchers.IO) {
                updateMe(isOnBoarding, newPassword)

                if (!ApiConfig.isStagingProduction(context)) {
                    updateFirebaseToken()
                    getMutualLikes()
                    updateLocation()
                }

                // A private key passed in opens the key input dialog in non-onboarding mode.
                privateKey?.let {
                    _uiEvent.emit(UiEvent.OpenPrivateKeyInputDialog(it, false))
                }

                // The completion callback refreshes the cached editor and AuthMe flags whether or
                // not the fetch succeeded.
                FirebaseRemoteConfig
                    .getInstance()
                    .fetchAndActivate()
                    .addOnCompleteListener(
                        object : OnCompleteListener<Boolean?> {
                            override fun onComplete(task: Task<Boolean?>) {
                                RemoteConfigCache.updateNewNewsFeedEditorRemoteConfig()
                                RemoteConfigCache.updateAuthMeRemoteConfig()
                            }
                        }
                    )

            }
            // Runs on the caller's thread and reads the cached flag as it is now, without waiting
            // for the fetch started in the coroutine above.
            if(RemoteConfigCache.isParticleOn){
                connectParticle(false)
            }

        }

        private suspend fun updateMe(isOnBoarding: Boolean, newPassword: String?) {
            // Returns when the refresh fails or yields no user, so none of the steps below run
            // then.
            val me = meRepository.updateMe(true).getOrNull() ?: return

            Analytics.Builder().setUserId(me.id)

            // The shared-preference flags keep these two properties from being set again while the
            // flags remain stored, whereas the age properties are set on every call.
            if (!sharedPreferences.getBoolean("HAS_SET_USER_PROPERTY_BY_ME", false)) {
                Analytics.Builder().setUserPropertyByMe(me)
                sharedPreferences.edit { putBoolean("HAS_SET_USER_PROPERTY_BY_ME", true) }
            }

            if (!sharedPreferences.getBoolean("HAS_SET_XO_GENDER", false)) {
                // A gender of 0 maps to female and any other value maps to male.
                Analytics.Builder().setFirebaseUserProperty("xo_gender", if (me.gender == 0) "female" else "male")
                sharedPreferences.edit { putBoolean("HAS_SET_XO_GENDER", true) }
            }

            Analytics.Builder().setFirebaseUserProperty("xo_age", me.age.toString())
            Analytics.Builder().setFirebaseUserProperty("xo_age_2", me.age.toString())

            // The Crashlytics user id and the user_code key are set only when the user has a code.
            Firebase.crashlytics.setCustomKeys {
                me.code?.let {
                    Firebase.crashlytics.setUserId(it)
                    key("user_code", it)
                }
                me.id?.let { key("user_id", it) }
                me.displayName?.let { key("display_name", it) }
            }

            delay(200)

            // A newPassword argument produces the ForgotPassword event after the 200 ms pause
            // above, once the screen collects the events (one emitted before is dropped).
            if (newPassword != null) {
                _uiEvent.subscriptionCount.first { it > 0 }
                _uiEvent.emit(UiEvent.ForgotPassword(newPassword))
            } else {
                me.interests.size
            }
        }

        /**
         * The token is sent to the server on the IO dispatcher only after the task succeeds, and
         * failures are recorded.
         */
        private fun updateFirebaseToken() {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    viewModelScope.launch(Dispatchers.IO) {
                        meRepository.updateFCMToken(task.result)
                    }
                } else {
                    task.exception?.record()
                }
            }
        }

        /**
         * Queues every returned mutual like and shows only the first. The rest wait for later
         * onResume calls whose action flag comes back true, and a failure just prints the stack
         * trace.
         */
        private suspend fun getMutualLikes() {
            mutualLikeRepository.getMutualLikes().run {
                if (isSuccess) {
                    getOrNull()?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { mutualLike -> mutualLikeQueue.offer(mutualLike) }
                            consumeMutualLike()
                        }
                    }
                } else if (isFailure) {
                    exceptionOrNull()?.printStackTrace()
                }
            }
        }

        /**
         * Shows at most one queued mutual like per call, once the screen collects the events (one
         * emitted before is dropped), and an empty queue emits nothing.
         */
        private suspend fun consumeMutualLike() {
            if (mutualLikeQueue.isNotEmpty()) {
                mutualLikeQueue.poll()?.let {
                    _uiEvent.subscriptionCount.first { it > 0 }
                    _uiEvent.emit(UiEvent.PopMutualLike(it))
                }
            }
        }

        /**
         * A suspended, suspicious or underage account stops here, before any action, deep link,
         * update check or badge refresh.
         */
        override fun onResume(action: String?) {
            viewModelScope.launch(Dispatchers.IO) {
                if (!checkUserStatus()) return@launch

                val isHandled = handleDynamicLinkCTAAndNotificationAction(action)
                // The flag is true when nothing was opened, and only then is a queued mutual like
                // shown.
                _uiEvent.emit(UiEvent.ActionHandled(isHandled))
                if (isHandled) {
                    consumeMutualLike()
                }

                checkForceUpdate()

                setupChatBadge()
            }
        }

        /**
         * Clears the Rx subscriptions early, and this instance never sets them up again.
         */
        override fun onDestroy() {
            disposeBag.clear()
        }

        override fun openDrawer() {
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.OpenDrawer)
            }
        }

        override fun checkSuspend() {
            viewModelScope.launch(Dispatchers.IO) {
                checkUserStatus()
            }
        }

        /**
         * The dialog appears only when the photo is unverified and the AuthMe remote flag is on;
         * any other combination goes straight to the editor.
         */
        override fun verifyPhotoBeforeNewsFeedEditor() {
            viewModelScope.launch {
                val verified = photoVerificationManager.getIsPhotoVerified()
                val authMeOn = RemoteConfigCache.isAuthMeOn
                if (!verified && authMeOn) {
                    _uiEvent.emit(UiEvent.ShowPhotoVerifiedDialog)
                } else {
                    _uiEvent.emit(UiEvent.ShowNewsFeedEditor)
                }
            }
        }

        override fun updatePhotoVerificationStatus(isVerified: Boolean) {
            viewModelScope.launch {
                photoVerificationManager.updatePhotoVerificationStatus(isVerified)
            }
        }

        /**
         * Takes the manager from the Lazy, which returns the same instance on every get, refreshes
         * its token and hands the manager to the screen on success. On failure the error text
         * falls back to the verify_msg_error string.
         */
        override fun startLiveness() {
            viewModelScope.launch {
                authMeManager = authMeManagerLazy.get()
                authMeManager.refreshToken().fold(
                    onSuccess = {
                        _uiEvent.emit(UiEvent.StartLivenessSuccess(authMeManager))
                    },
                    onFailure = {
                        it.errorString(context.getString(R.string.verify_msg_error)).let {
                            _uiEvent.emit(UiEvent.StartLivenessError(it))
                        }
                    }
                )
            }
        }

        /**
         * Checks suspended, then suspicious, then not adult, emits the first one that applies and
         * returns false; a null user or a user with none of these flags returns true.
         */
        internal suspend fun checkUserStatus(): Boolean {
            val me = meRepository.getMe()
            return if (me != null && me.isSuspended()) {
                _uiEvent.emit(UiEvent.Suspended)
                false
            } else if (me != null && me.isSuspicious()) {
                _uiEvent.emit(UiEvent.Suspicious)
                false
            } else if (me != null && me.isNotAdult()) {
                _uiEvent.emit(UiEvent.NotAdult)
                false
            } else {
                true
            }
        }
    }

    /**
     * One-shot commands sent through uiEvent, where objects carry no data and classes carry what
     * the screen needs to act.
     */
    sealed class UiEvent {
        class PopMutualLike(val mutualLike: MutualLike) : UiEvent()
        class ForgotPassword(val newPassword: String) : UiEvent()
        class StartLivenessSuccess(var authMeManager: AuthMeManager) : UiEvent()
        class StartLivenessError(var errorString: String) : UiEvent()
        object InterestSetting : UiEvent()
        object Suspended : UiEvent()
        object Suspicious : UiEvent()
        object NotAdult : UiEvent()
        class ActionHandled(val isNotHandled: Boolean) : UiEvent()
        class OpenNewsFeed(val id: String) : UiEvent()
        object OpenDrawer : UiEvent()
        class OpenPrivateKeyInputDialog(val key: String, val isOnBoarding: Boolean) : UiEvent()
        object OpenProfile : UiEvent()
        class SelectItem(val id: Int) : UiEvent()
        object OpenShop : UiEvent()
        class UserProfile(val id: String, val isFriend: Boolean) : UiEvent()
        object OpenRooProfile : UiEvent()
        object OpenConnectMetaMask : UiEvent()
        object ShowPhotoVerifiedDialog : UiEvent()
        object ShowNewsFeedEditor : UiEvent()
        object ForceUpdate : UiEvent()
        /**
         * endAt and via are filled from the first and second parts of the promotion relay's pair.
         */
        class ShowSubscriptionPromotion(val endAt: Long, val via: String) : UiEvent()
        object Notify : UiEvent()
        class InstantMatchEvent(val matchUser: MatchUser) : UiEvent()
    }
}
