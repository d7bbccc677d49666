/*
 * Backs a paged news feed list: an id pushed in through the inputs is turned into paged posts by a
 * subclass, and posts or authors the user removed are filtered out on the fly. Like, reply, photo
 * check and liveness start run in viewModelScope coroutines and report back as one-shot UiEvent
 * values on a shared flow. Location updates arrive through an Rx relay, throttled, and are exposed
 * as LiveData. The feed flow yields nothing until newsFeedId is called while the flow is being
 * collected.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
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
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

/**
 * Splits the view model into write-only Inputs and read-only Outputs, and Type hands out both
 * views.
 */
interface NewsFeedListActivityViewModel {
    interface Inputs {
        fun newsFeedId(id: String)
        fun onRemove(newsFeed: NewsFeed)
        fun onRemove(userId: String)
        fun onLike(newsFeed: NewsFeed)
        fun onReply(newsFeed: NewsFeed)
        fun verifyPhotoBeforeReply(newsFeed: NewsFeed)
        fun startLiveness()
        fun updatePhotoVerificationStatus(isVerified: Boolean)
    }

    interface Outputs {
        val newsFeedFlow: Flow<PagingData<NewsFeed>>
        val location: LiveData<Location>
        val uiEvent: SharedFlow<UiEvent>
        val avatarTestGroup: StateFlow<String?>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * One-shot signals to the screen; they are emitted on a SharedFlow, so they are not replayed
     * to late collectors.
     */
    sealed class UiEvent {
        class CoinsInsufficientDialog(val cost: Int) : UiEvent()
        object LikeLimit: UiEvent()
        class LikeFailed(val newsFeed: NewsFeed) : UiEvent()
        class DoReply(val newsFeed: NewsFeed) : UiEvent()
        object ShowAuthmeDialog: UiEvent()
        class StartLivenessSuccess(var authMeManager: AuthMeManager): UiEvent()
        class StartLivenessError(var errorString: String): UiEvent()
    }

    /**
     * Subclasses choose the paging source through getNewsFeed; everything else is shared here.
     */
    abstract class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {
        @Inject lateinit var newsFeedRepository: NewsFeedRepository
        @Inject lateinit var photoVerificationManager: PhotoVerificationManager
        @Inject lateinit var meRepository: MeRepository
        @Inject lateinit var authMeManagerLazy: Lazy<AuthMeManager>
        /**
         * Set only inside startLiveness, and read there right after it is set.
         */
        private lateinit var authMeManager: AuthMeManager

        /**
         * Both views return this same object, so inputs and outputs share one state.
         */
        override val inputs: Inputs
            get() = this
        override val outputs: Outputs
            get() = this

        private val context: Context
            get() = getApplication<Application>().applicationContext

        /**
         * Has no replay, so an id reaches only collectors already subscribed when it is emitted.
         */
        private val _newsFeedIdFlow = MutableSharedFlow<String>()
        private val _location = MutableLiveData<Location>()
        /**
         * Has no buffer: emit returns at once when nobody collects and suspends until every
         * collector has taken the event otherwise.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        private val _avatarTestGroup = MutableStateFlow<String?>(null)
        override val avatarTestGroup = _avatarTestGroup as StateFlow<String?>
        private val disposeBag = CompositeDisposable()

        /**
         * Matched with contains, so a post is hidden when it equals a removed NewsFeed.
         */
        private val removedNewsFeedList = MutableStateFlow<List<NewsFeed>>(emptyList())
        private val removedUserList = MutableStateFlow<List<String>>(emptyList())
        private val _newsFeedFlow: Flow<PagingData<NewsFeed>>
        final override val newsFeedFlow: Flow<PagingData<NewsFeed>>
        override val location = _location as LiveData<Location>
        override val uiEvent = _uiEvent as SharedFlow<UiEvent>
        abstract fun getNewsFeed(id: String): Flow<PagingData<NewsFeed>>

        /**
         * Drops the location subscription; the coroutines end with viewModelScope.
         */
        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        init {
            viewModelScope.launch {
                meRepository.getMe()?.avatarABTestGroup.let {
                    // A null group leaves the initial null in place rather than overwriting it.
                    if(null != it) {
                        _avatarTestGroup.value = it
                    }
                }
            }

            /**
             * Inject dependencies
             */
            SelledexApplication.component.inject(this)

            /**
             * Register for locations updates
             */
            LocationUtils
                .instance.locationRelay
                .throttleLast(5, TimeUnit.SECONDS)
                .subscribe {
                    // postValue is used because the relay callback may run off the main thread;
                    // throttleLast passes only the latest fix in each 5-second window.
                    _location.postValue(it)
                }
                .disposeBy(disposeBag)

            /**
             * News Feed flow
             */
            _newsFeedFlow = combine(
                _newsFeedIdFlow.flatMapLatest { getNewsFeed(it) }.cachedIn(viewModelScope),
                removedNewsFeedList,
                removedUserList
            ) { pagingData, removed, removedUsers ->
                pagingData.filter { !removed.contains(it) }.filter { !removedUsers.contains(it.author?.id) }
            }
            // cachedIn sits before combine, so a change to either removed list re-filters the
            // cached PagingData instead of reloading it. flatMapLatest cancels the previous id's
            // stream when a new id arrives.
            newsFeedFlow = _newsFeedFlow

        }

        /**
         * Builds a new list instead of mutating in place. A StateFlow emits only when its value is
         * unequal to the old one, and the appended list always differs in length, so even a
         * duplicate removal re-triggers the filter.
         */
        private fun remove(newsFeed: NewsFeed) {
            viewModelScope.launch {
                val list = removedNewsFeedList.value.toMutableList()
                list.add(newsFeed)
                removedNewsFeedList.emit(list)
            }
        }

        /**
         * Posts whose author id is in this list are hidden; a post with a null author id is never
         * matched.
         */
        private fun remove(userId: String) {
            viewModelScope.launch {
                val list = removedUserList.value.toMutableList()
                list.add(userId)
                removedUserList.emit(list)
            }
        }

        /**
         * A post already marked liked returns at once without an API call. The id is
         * force-unwrapped, so a post with a null id throws inside the launched block.
         */
        private fun like(newsFeed: NewsFeed) {
            if (newsFeed.like?.isLike == true) return
            launch(Dispatchers.IO) {
                // call like API
                newsFeedRepository.like(newsFeed.id!!).apply {
                    when {
                        // The failed post is emitted first, then a long toast shows the error
                        // text, falling back to the default string.
                        isFailure -> {
                            _uiEvent.emit(UiEvent.LikeFailed(newsFeed))
                            context.toastLong(
                                exceptionOrNull().errorString(
                                    context.getString(R.string.dialog_text_description_phone_verify_default_error)
                                )
                            )
                        }
                        else -> {
                            // A successful call still counts as refused when cost is nonzero. For
                            // example, cost 5 emits LikeFailed and then LikeLimit in that order,
                            // while cost 0 or a null result emits nothing.
                            getOrNull()?.let { likeLimit ->
                                if (likeLimit.cost != 0) {
                                    _uiEvent.emit(UiEvent.LikeFailed(newsFeed))
                                    _uiEvent.emit(UiEvent.LikeLimit)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Only signals the screen to open the reply UI; no network work happens here.
         */
        private fun reply(newsFeed: NewsFeed) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.DoReply(newsFeed))
            }
        }

        /**
         * Inputs
         */

        override fun newsFeedId(id: String) {
            // Emits from a coroutine because emit on a shared flow is a suspending call.
            viewModelScope.launch { _newsFeedIdFlow.emit(id) }
        }

        override fun onRemove(newsFeed: NewsFeed) {
            remove(newsFeed)
        }

        override fun onRemove(userId: String) {
            remove(userId)
        }

        override fun onLike(newsFeed: NewsFeed) {
            like(newsFeed)
        }

        override fun onReply(newsFeed: NewsFeed) {
            reply(newsFeed)
        }

        /**
         * Replies when the photo is verified or the AuthMe remote switch is off. An unverified
         * user with the switch on gets ShowAuthmeDialog instead.
         */
        override fun verifyPhotoBeforeReply(newsFeed: NewsFeed) {
            viewModelScope.launch {
                val isPhotoVerified = photoVerificationManager.getIsPhotoVerified()
                val isAuthmeOn = RemoteConfigCache.isAuthMeOn
                if (isPhotoVerified || isAuthmeOn.not()) {
                    onReply(newsFeed)
                } else {
                    _uiEvent.emit(UiEvent.ShowAuthmeDialog)
                }
            }
        }

        /**
         * Gets the lazily injected manager and refreshes its token before anything else. Success
         * passes the same manager to the screen, and failure sends a message with a fallback
         * string.
         */
        override fun startLiveness() {
            viewModelScope.launch {
                authMeManager = authMeManagerLazy.get()
                authMeManager.refreshToken().onFailure {
                    _uiEvent.emit(UiEvent.StartLivenessError(it.errorString(context.getString(R.string.verify_msg_error))))
                }.onSuccess {
                    _uiEvent.emit(UiEvent.StartLivenessSuccess(authMeManager))
                }
            }
        }

        /**
         * Stores the result reported after liveness, which verifyPhotoBeforeReply later reads
         * through getIsPhotoVerified.
         */
        override fun updatePhotoVerificationStatus(isVerified: Boolean) {
            viewModelScope.launch {
                photoVerificationManager.updatePhotoVerificationStatus(isVerified)
            }
        }
    }
}
