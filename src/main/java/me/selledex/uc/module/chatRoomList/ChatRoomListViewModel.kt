/*
 * Drives the chat list screen: the screen pushes lifecycle and tap signals into the relays and
 * calls exposed through Inputs, and reads list, socket, ad, loading and navigation state through
 * Outputs. The ViewModel class implements Inputs, Outputs and Type itself, so inputs and outputs
 * both return the same instance. All Rx subscriptions are wired once in init and collected in one
 * CompositeDisposable that is cleared in onCleared. One-off navigation and dialog requests travel
 * as UiEvent values on a shared flow, while lasting state such as the chat rooms and match status
 * is held in LiveData.
 */
package me.selledex.uc.module.chatRoomList

import android.app.Application

import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.BannerAdsWrapper
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.RStar
import me.selledex.uc.model.SaveStreakErrorResponse
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.AdsRepository
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.InstantMatchRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MessageRepository
import me.selledex.uc.remote.repository.UserRepository

interface ChatRoomListViewModel {
    /**
     * Events sent once through uiEvent, for navigation, dialogs and save-streak results; none of
     * them is kept for later collectors.
     */
    sealed class UiEvent {
        class DuplicateSaveStreakError(val saveStreakErrorResponse: SaveStreakErrorResponse): UiEvent()
        class SaveStreakSuccess(val displayName: String, val streak: Int): UiEvent()
        class UserProfile(val userId: String, val isFriend: Boolean): UiEvent()
        class ChatRoom(val chatRoomId: String): UiEvent()
        class ShowSaveStreakDialog(val chatRoomId: String, val rStar: RStar, val displayName: String, val streak: Int): UiEvent()
        object InstantChatFilter: UiEvent()
        object InstantMatching: UiEvent()
        object InsufficientRStarError: UiEvent()
        object ShowAuthmeDialog: UiEvent()
    }

    interface Inputs {
        val onStart: PublishRelay<Unit>
        val onResume: PublishRelay<Unit>
        val onAdClicked: PublishRelay<String>
        val onLoadAd: PublishRelay<Unit>
        val onAvatarClicked: PublishRelay<ChatRoom>
        val onChatRoomClicked: PublishRelay<ChatRoom>
        val onInstantChatClicked: PublishRelay<Unit>

        fun saveAdView(adView: AdView?)
        fun onCloseAdsClicked()

        fun verifyPhotoBeforeInstantChat()
        fun saveStreak(chatRoomId: String, displayName: String, streak: Int)
        fun onSaveButtonClicked(chatRoomId: String, displayName: String, streak: Int)
        fun pinChatRoom(chatRoomId: String)
        fun unpinChatRoom(chatRoomId: String)
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
        val socketStatus: LiveData<Boolean>
        val chatRooms: LiveData<List<ChatRoom>>
        val adView: LiveData<AdView>
        val ads: PublishRelay<Optional<BannerAdsWrapper>>
        val instantMatchStatus: LiveData<String>

        fun isLoading(): Observable<Boolean>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * Repositories are lateinit and are filled by the inject call at the top of init, so every
     * subscription set up after it can use them.
     */
    class ViewModel(application: Application)
        : AndroidViewModel(application), Inputs, Outputs, Type {
        companion object {
            /**
             * Preference key that holds the position of the next banner ad to show, so the
             * rotation carries over between loads.
             */
            private const val CHAT_LIST_BANNER_AD_INDEX_KEY = "CHAT_LIST_BANNER_AD_INDEX"
        }

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var chatRoomRepository: ChatRoomRepository

        @Inject
        lateinit var adsRepository: AdsRepository

        @Inject
        lateinit var instantMatchRepository: InstantMatchRepository

        @Inject
        lateinit var userRepository: UserRepository

        @Inject
        lateinit var messageRepository: MessageRepository

        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val context get() = getApplication<Application>().applicationContext

        override val onStart: PublishRelay<Unit> = PublishRelay.create()
        override val onResume: PublishRelay<Unit> = PublishRelay.create()
        override val onLoadAd: PublishRelay<Unit> = PublishRelay.create()
        override val onAdClicked: PublishRelay<String> = PublishRelay.create()
        override val onAvatarClicked: PublishRelay<ChatRoom> = PublishRelay.create()
        override val onChatRoomClicked: PublishRelay<ChatRoom> = PublishRelay.create()
        override val onInstantChatClicked: PublishRelay<Unit> = PublishRelay.create()

        /**
         * No replay and no buffer: emit hands the event to whoever is collecting at that moment,
         * and an event emitted while nothing collects is dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _socketStatus = MutableLiveData<Boolean>()
        /**
         * A BehaviorRelay, so a new subscriber to isLoading gets the latest updating flag at once
         * rather than waiting for the next change.
         */
        private val _isLoading: BehaviorRelay<Boolean> = BehaviorRelay.create()
        private val _chatRooms = MutableLiveData<List<ChatRoom>>()
        private val _adView = MutableLiveData<AdView>()
        private val _ads = PublishRelay.create<Optional<BannerAdsWrapper>>()
        private val _instantMatchStatus = MutableLiveData<String>()


        private val disposeBag = CompositeDisposable()
        /**
         * Set by onCloseAdsClicked and never cleared in this class, so once closed, later resumes
         * stop requesting ads for this ViewModel's lifetime.
         */
        private var isAdClosed = false

        private val socketManager: SocketManager = SocketManager.getInstance()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        override val socketStatus: LiveData<Boolean> = _socketStatus
        private val isLoading: Observable<Boolean> = _isLoading
        override val chatRooms: LiveData<List<ChatRoom>> = _chatRooms
        override val adView: LiveData<AdView> = _adView
        override val ads = _ads
        override val instantMatchStatus: LiveData<String> = _instantMatchStatus

        init {
            // Must run first, because the subscriptions below and bindingChatRooms read the
            // injected repositories.
            SelledexApplication.component.inject(this)

            onStart.take(1).subscribe {
                    launch(Dispatchers.IO) {
                        // Leave the echo bot chat room if it is still present locally
                        val echoBot = RealmManager.query(ChatRoom::class.java) { equalTo("title", "Echo Bot") }
                        if (echoBot != null) {
                            chatRoomRepository.leave(echoBot.id!!, "bot")
                        }
                    }
                }.disposeBy(disposeBag)

            onResume.subscribe {
                    launch(Dispatchers.IO) {
                        // Each resume refreshes the match status, which reaches instantMatchStatus
                        // through the instantMatchRelay subscription below, and then syncs the
                        // chat rooms.
                        instantMatchRepository.checkInstantMatchStatus()
                        // Ads are requested through onLoadAd rather than by calling loadAds
                        // directly, so every ad load goes through one subscription.
                        if (!isAdClosed) {
                            onLoadAd.accept(Unit)
                        }
                        messageRepository.syncChatRooms()
                    }
                }.disposeBy(disposeBag)

            onLoadAd.subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        loadAds()
                    }
                }.disposeBy(disposeBag)

            onAdClicked
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        viewModelScope.launch(Dispatchers.IO) {
                           adsRepository.click(it)
                        }
                    }.disposeBy(disposeBag)

            onAvatarClicked
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Private rooms get no profile navigation; the tap is simply ignored.
                        if (!it.isPrivate()) {
                            openUserProfile(it)
                        }
                    }.disposeBy(disposeBag)

            onChatRoomClicked
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        openChatRoom(it)
                    }.disposeBy(disposeBag)

            val instantMatch = instantMatchRepository.getInstantMatchRelay()

            onInstantChatClicked
                    .withLatestFrom(instantMatch)
                    .subscribe {
                        instantChat(it.second)
                    }.disposeBy(disposeBag)

            socketManager.isConnectedRelay
                    .distinctUntilChanged()
                    .subscribe { _socketStatus.postValue(it) }.disposeBy(disposeBag)

            messageRepository.chatRoomUpdating.subscribe(_isLoading).disposeBy(disposeBag)

            instantMatch.subscribe {
                    _instantMatchStatus.postValue(it.status)
                }.disposeBy(disposeBag)

            bindingChatRooms()
        }

        override fun onCleared() {
            // Disposes every subscription made in init and destroys the kept banner; coroutines
            // started in viewModelScope are cancelled by the framework.
            disposeBag.clear()
            _adView.value?.destroy()
            super.onCleared()
        }

        /**
         * Keeps _chatRooms in line with the repository's chat room stream, hiding rooms whose
         * isExpiredByTime is true.
         */
        private fun bindingChatRooms() {
             val flow = chatRoomRepository.findAllAsFlowable()
                 .observeOn(Schedulers.io())
                 .throttleLatest(1, TimeUnit.SECONDS)
                 .map {
                     it.filter { !it.isExpiredByTime() }
                 }

            flow.subscribeBy(
                    onError = { it.record() },
                    onNext = { _chatRooms.postValue(it) }
                ).disposeBy(disposeBag)
        }

        /**
         * Picks one banner ad for non-VIP users and publishes it on _ads, or publishes an empty
         * Optional so the screen hides the banner.
         */
        private suspend fun loadAds() {
            val me = meRepository.getMe()
            // No ad is published for a missing user or a VIP user, so whatever the screen last
            // received stays as it is.
            if (me == null || me.isVIP) {
                return
            }

            // If the request fails or carries no ad list, nothing is published at all.
            adsRepository.getAds().getOrNull()?.ads?.let { ads ->
                if (ads.isEmpty()) {
                    _ads.accept(Optional(null))
                } else {
                    // Rotate through the banner ads using the index stored in preferences
                    var index = context.getSelledexSharedPreferences().getInt(CHAT_LIST_BANNER_AD_INDEX_KEY, 0)
                    // A stored index past the end wraps to 0; for example a stored 5 with 3 ads
                    // shows ads[0] and stores 1.
                    if (index > ads.size - 1) {
                        index = 0
                    }
                    val ad = ads[index]
                    var collapsible = false
                    // Any failure reading the remote flag is recorded and the banner falls back to
                    // non-collapsible.
                    try {
                        collapsible = FirebaseRemoteConfig.getInstance().getBoolean("chatlist_collapsible_banner")
                    } catch (e: Exception) {
                        e.record()
                    }
                    // An empty ad is skipped for the next one, and only once: with 3 ads and index
                    // 0 empty, ads[1] is shown and 2 is stored; with 1 empty ad, index becomes 1,
                    // an empty Optional is sent, 2 is stored, and the next load wraps back to 0.
                    if (ad.isEmpty) {
                        index++
                        if (index < ads.size) {
                            val nextAd = ads[index]
                            _ads.accept(Optional(BannerAdsWrapper(nextAd, collapsible)))
                        } else {
                            _ads.accept(Optional(null))
                        }
                    } else {
                        _ads.accept(Optional(BannerAdsWrapper(ad, collapsible)))
                    }
                    context.getSelledexSharedPreferences()
                        .edit {
                            // Stores the position after the ad just handled, so the next load
                            // moves on one place.
                            putInt(CHAT_LIST_BANNER_AD_INDEX_KEY, index + 1)
                        }
                }
            }
        }

        /**
         * Gates instant chat: an unverified user with AuthMe enabled in remote config gets
         * ShowAuthmeDialog; everyone else goes on through onInstantChatClicked and its
         * latest-match pairing.
         */
        override fun verifyPhotoBeforeInstantChat() {
            viewModelScope.launch {
                val isVerified = photoVerificationManager.getIsPhotoVerified()
                val isOn = RemoteConfigCache.isAuthMeOn
                if (!isVerified && isOn) {
                    _uiEvent.emit(UiEvent.ShowAuthmeDialog)
                } else {
                    onInstantChatClicked.accept(Unit)
                }
            }
        }

        /**
         * Logs the click, then picks the screen by status: "stop" or "paired" open the filter, any
         * other status opens the matching screen.
         */
        private fun instantChat(instantMatch: InstantMatch) {
            viewModelScope.launch(Dispatchers.IO) {
                Analytics.Builder()
                    .setEventProperty("channel", "msg_tab")
                    .logEvent(context, "instant_chat_clicked")

                val status = instantMatch.status
                if (status == "stop" || status == "paired") {
                    _uiEvent.emit(UiEvent.InstantChatFilter)
                } else {
                    _uiEvent.emit(UiEvent.InstantMatching)
                }
            }
        }

        private fun openUserProfile(chatRoom: ChatRoom) {
            viewModelScope.launch(Dispatchers.IO) {
                // Nothing is emitted when the room has no remote user or that user has no id.
                chatRoom.remoteUser?.id?.let { id ->
                    _uiEvent.emit(UiEvent.UserProfile(id, chatRoom.isFriend()))
                }
            }
        }

        private fun openChatRoom(chatRoom: ChatRoom) {
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.ChatRoom(chatRoom.id!!))
            }
        }

        /**
         * Asks the server to save a streak. On failure it maps a SelledexHttpException code to an
         * event or a toast and returns without refreshing the user; on success it refreshes the
         * user and reports SaveStreakSuccess.
         */
        override fun saveStreak(chatRoomId: String, displayName: String, streak: Int) {
            viewModelScope.launch {
                chatRoomRepository.saveStreak(chatRoomId).onFailure { error ->
                    (error as? SelledexHttpException)?.let {
                        when (it.code) {
                            // This code's error body is parsed with Gson into
                            // SaveStreakErrorResponse and sent along with the event.
                            11088 -> {
                                val errorBody = it.errorBody
                                val errorMap = Gson().fromJson(errorBody, SaveStreakErrorResponse::class.java)
                                _uiEvent.emit(UiEvent.DuplicateSaveStreakError(errorMap))
                            }
                            11082 -> {
                                _uiEvent.emit(UiEvent.InsufficientRStarError)
                            }
                            else -> {
                                context.toastLong(error.errorString(context.getString(R.string.error_internal_server)))
                            }
                        }
                    }
                    if (error !is SelledexHttpException) {
                        context.toastLong(error.errorString(context.getString(R.string.error_internal_server)))
                    }
                    // Any failure ends here, so updateMe and the success event run only after a
                    // successful save.
                    return@launch
                }

                // Refreshes the current user first, so screens reading it see values changed by
                // the save before the success event arrives.
                meRepository.updateMe(true)
                _uiEvent.emit(UiEvent.SaveStreakSuccess(displayName, streak))
            }
        }

        /**
         * Shows the confirm dialog with the user's current RStar; if the user or their rStar is
         * null, no dialog appears.
         */
        override fun onSaveButtonClicked(chatRoomId: String, displayName: String, streak: Int) {
            viewModelScope.launch {
                val rStar = meRepository.getMe()?.rStar
                rStar?.let {
                    _uiEvent.emit(UiEvent.ShowSaveStreakDialog(chatRoomId, it, displayName, streak))
                }
            }
        }

        override fun pinChatRoom(chatRoomId: String) {
            viewModelScope.launch {
                // A failed pin shows a toast built from the error, or the internal server error
                // string; on success the room list is expected to update through bindingChatRooms.
                chatRoomRepository.pinChatRoom(chatRoomId).onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
                }
            }
        }

        override fun unpinChatRoom(chatRoomId: String) {
            viewModelScope.launch {
                chatRoomRepository.unpinChatRoom(chatRoomId).onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
                }
            }
        }

        override fun saveAdView(adView: AdView?) {
            // Uses value rather than postValue, so this must be called on the main thread.
            _adView.value = adView
        }

        /**
         * Hides the current banner at once by sending an empty Optional, and sets isAdClosed so
         * later resumes load no more ads.
         */
        override fun onCloseAdsClicked() {
            isAdClosed = true
            _ads.accept(Optional(null))
            Analytics.Builder()
                .logEvent(context, "banner_close_clicked")
        }

        /**
         * Exposes the BehaviorRelay only as an Observable, so callers can observe the flag but
         * cannot push values into it.
         */
        override fun isLoading(): Observable<Boolean> {
            return isLoading
        }
    }
}
