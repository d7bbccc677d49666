/*
 * Backs a screen that shows one news feed post: the screen calls the input methods, the model
 * loads data through the repositories, and every result reaches the screen as a one-shot UiEvent
 * on uiEvent. Rx relays join streams that must meet. Device location is paired with the loaded
 * post, and like-list taps are matched against the current user. The init block sets up these
 * subscriptions and loads the current user. newsFeedId must be called to load the post before
 * location events can flow. onCleared disposes the Rx subscriptions.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import dagger.Lazy

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

interface NewsFeedSingleActivityViewModel {
    interface Inputs {
        fun newsFeedId(id: String)

        fun onLike(newsFeed: NewsFeedNew)

        fun onLikeList(newsFeed: NewsFeedNew)

        fun onReply(newsFeed: NewsFeedNew)

        fun verifyPhotoBeforeReply(newsFeed: NewsFeedNew)

        fun startLiveness()

        fun updatePhotoVerificationStatus(isVerified: Boolean)
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {

        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        class OnNewsFeed(val newsFeed: NewsFeedNew) : UiEvent()
        class OnLikeFailed(val newsFeed: NewsFeedNew) : UiEvent()
        class OnLikeList(val newsFeed: NewsFeedNew) : UiEvent()
        class DoReply(val newsFeed: NewsFeedNew) : UiEvent()
        class OnLocation(val newsFeed: NewsFeedNew, val location: Location) : UiEvent()
        object Finish : UiEvent()
        object LikeLimit : UiEvent()
        class AvatarTestGroup(val avatarTestGroup: String) : UiEvent()
        class CoinsInsufficientDialog(val cost: Int) : UiEvent()
        object ShowAuthmeDialog : UiEvent()
        class StartLivenessSuccess(var authMeManager: AuthMeManager): UiEvent()
        class StartLivenessError(var errorString: String): UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application),
        Inputs, Outputs, Type {

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        @Inject
        lateinit var authMeManagerLazy: Lazy<AuthMeManager>

        /**
         * Set only by startLiveness, so reading it earlier would throw.
         */
        private lateinit var authMeManager: AuthMeManager
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val context get() = getApplication<Application>().applicationContext
        /**
         * Holds the latest current user. withLatestFrom drops like-list taps that arrive before
         * the user has loaded.
         */
        private val meRelay = BehaviorRelay.create<Me>()
        private val _onLikeList = BehaviorRelay.create<NewsFeedNew>()
        /**
         * No replay or buffer is configured, so an event emitted while nothing is collecting is
         * dropped rather than delivered later.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        /**
         * Receives a post only after getNewsFeed has loaded it and passed the lock check.
         */
        private val onLocation = PublishRelay.create<NewsFeedNew>()
        private val disposeBag = CompositeDisposable()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        init {
            SelledexApplication.component.inject(this)
            // Emits nothing until both a location and a post exist. After that, each throttled
            // location re-emits with the last post. For example, fixes at 1s, 2s and 4s inside one
            // 5-second window yield a single OnLocation carrying the 4s fix.
            Observables.combineLatest(
                LocationUtils.instance.locationRelay.throttleLast(5, TimeUnit.SECONDS),
                onLocation
            ).subscribe { (location, newsFeed) ->
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.OnLocation(newsFeed, location))
                }
            }.disposeBy(disposeBag)
            // Only opens the like list when the post's author is the current user. Taps on other
            // users' posts are filtered out silently.
            _onLikeList.withLatestFrom(meRelay)
                .filter { (newsFeed, me) -> newsFeed.authorId == me.id }
                .subscribe { (newsFeed) ->
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.OnLikeList(newsFeed))
                    }
                }.disposeBy(disposeBag)
            viewModelScope.launch(Dispatchers.IO) {
                // A null user emits nothing and leaves meRelay empty, which keeps the like-list
                // stream blocked. The event waits for the screen's collector (one emitted before is dropped).
                meRepository.getMe()?.let {
                    _uiEvent.subscriptionCount.first { it > 0 }
                    _uiEvent.emit(UiEvent.AvatarTestGroup(it.avatarABTestGroup))
                    meRelay.accept(it)
                }
            }
        }

        private fun getNewsFeed(newsFeedId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = newsFeedRepository.getSingleNewsFeed(newsFeedId)
                // A failed load closes the screen.
                if (result.isFailure) {
                    _uiEvent.emit(UiEvent.Finish)
                    return@launch
                }
                ////////// 檢查這則貼文是否為鎖貼文
                val newsFeed = result.getOrNull() ?: return@launch
                val me = meRepository.getMe()
                // The post is shown only to admins or to users who have unlocked the first topic's
                // feature. A null user fails both checks and gets Finish.
                if (me?.isAdmin() != true && me?.isUnlockTopic(newsFeed.topics?.firstOrNull()?.feature) != true) {
                    _uiEvent.emit(UiEvent.Finish)
                    return@launch
                }
                ////////// 檢查這則貼文是否為鎖貼文
                _uiEvent.emit(UiEvent.OnNewsFeed(newsFeed))
                // Feeding the relay here starts OnLocation events for this post.
                onLocation.accept(newsFeed)
            }
        }

        private fun like(newsFeed: NewsFeedNew) {
            // A post that is already liked sends no request.
            if (newsFeed.like?.isLike == true) {
                // 若已按讚，忽略
                return
            }
            // Runs through the library's launch extension rather than viewModelScope directly.
            launch(Dispatchers.IO) {
                val result = newsFeedRepository.like(newsFeed.id)
                if (result.isFailure) {
                    // OnLikeFailed lets the screen revert its optimistic like. The toast uses the
                    // server error text, or the default string when none is available.
                    _uiEvent.emit(UiEvent.OnLikeFailed(newsFeed))
                    val error = result.exceptionOrNull().errorString(
                        context.getString(R.string.dialog_text_description_phone_verify_default_error)
                    )
                    context.toastLong(error)
                    return@launch
                }
                val limit = result.getOrNull() ?: return@launch
                // A cost of 0 means the like went through. A nonzero cost, say 5, reverts the like
                // with OnLikeFailed and then reports LikeLimit.
                if (limit.cost == 0) {
                    // 無上限或未達上限
                    return@launch
                }
                // 達上限，還原按讚狀態
                _uiEvent.emit(UiEvent.OnLikeFailed(newsFeed))
                _uiEvent.emit(UiEvent.LikeLimit)
            }
        }

        private fun replay(newsFeed: NewsFeedNew) {
            // Only signals the screen to open the reply flow; nothing is sent here.
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.DoReply(newsFeed))
            }
        }

        override fun onCleared() {
            // Clearing the bag before super stops relay callbacks from launching into
            // viewModelScope after it is cancelled.
            disposeBag.clear()
            super.onCleared()
        }

        override fun newsFeedId(id: String) {
            getNewsFeed(id)
        }

        override fun onLike(newsFeed: NewsFeedNew) {
            like(newsFeed)
        }

        override fun onLikeList(newsFeed: NewsFeedNew) {
            _onLikeList.accept(newsFeed)
        }

        override fun onReply(newsFeed: NewsFeedNew) {
            replay(newsFeed)
        }

        override fun verifyPhotoBeforeReply(newsFeed: NewsFeedNew) {
            viewModelScope.launch {
                val isVerify = photoVerificationManager.getIsPhotoVerified()
                val isAuthMeFlagOn = RemoteConfigCache.isAuthMeOn
                // Reply proceeds when the photo is verified or when the remote flag is off. Only
                // an unverified user with the flag on sees the verification dialog.
                if(isVerify || !isAuthMeFlagOn) {
                    replay(newsFeed)
                } else {
                    _uiEvent.emit(UiEvent.ShowAuthmeDialog)
                }
            }
        }

        override fun startLiveness() {
            viewModelScope.launch {
                // The Lazy creates the manager on its first get. It is stored so that the success
                // event hands the screen the same instance.
                authMeManager = authMeManagerLazy.get()
                // A failed token refresh yields StartLivenessError with a fallback message.
                // Otherwise the screen receives the ready manager.
                authMeManager.refreshToken().exceptionOrNull()?.let {
                    _uiEvent.emit(UiEvent.StartLivenessError(
                        it.errorString(
                            context.getString(R.string.verify_msg_error)
                        )))
                } ?: run {
                    _uiEvent.emit(UiEvent.StartLivenessSuccess(authMeManager))
                }
            }
        }

        override fun updatePhotoVerificationStatus(isVerified: Boolean) {
            viewModelScope.launch {
                // Hands the result back to the manager so that later verifyPhotoBeforeReply calls
                // read the updated status.
                photoVerificationManager.updatePhotoVerificationStatus(isVerified)
            }
        }
    }
}
