/*
 * A view model for a user profile screen that turns screen input, pushed into Rx relays, into
 * repository calls and publishes the results. The init block subscribes to each relay, usually
 * pairing it with the latest user id, and launches coroutines in viewModelScope. Results go either
 * to three LiveData holders (profile state, peeks, NFTs) or to eventFlow as ProfileEvent values.
 * All relay subscriptions share one CompositeDisposable that onCleared disposes. startLiveness
 * must run before refresh, because only startLiveness assigns the lateinit authMeManager that
 * refresh reads.
 */
package me.selledex.uc.module.userProfile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Me
import me.selledex.uc.model.NFT
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.User
import me.selledex.uc.model.UserPeek
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.remote.repository.CryptoRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.NftPetsRepositoryImpl
import me.selledex.uc.remote.repository.PromotionRepository
import me.selledex.uc.remote.repository.StrangerProfileRepository
import me.selledex.uc.remote.repository.UserRepository

interface UserProfileViewModelContract {

    /**
     * Input side of the screen: the get methods hand out relays for the screen to push into, and
     * the rest start one-off work.
     */
    interface ProfileActions {

        fun getProfileEvents(): PublishRelay<Unit>

        fun getClickEvents(): PublishRelay<Unit>

        fun getRetryEvents(): PublishRelay<Unit>

        fun getPageEvents(): PublishRelay<Int>

        fun getLikeEvents(): PublishRelay<NewsFeed>

        fun getActivityEvents(): PublishRelay<UserProfileActivity.ProfileUpdate>

        /**
         * A BehaviorRelay keeps the last id pushed, which several handlers read back through
         * userIdRelay.value.
         */
        fun getUserId(): BehaviorRelay<String>

        fun getNewsFeedEvents(): PublishRelay<NewsFeed>

        fun getBooleanEvents(): PublishRelay<Boolean>

        fun checkAd()

        fun fetchNfts()

        fun startLiveness()

        fun refresh()

        fun finish()

        fun logEvent(eventTrackingVia: String)
    }

    /**
     * UserProfileViewModel returns itself for both methods.
     */
    interface ViewModelHolder {

        fun getViewModel(): UserProfileViewModel

        fun getInputs(): ProfileActions
    }

    /**
     * The profile snapshot that updateUserState builds from getMe (pet and interests) and from the
     * photos in a ProfileUpdate (peeks).
     */
    data class ProfileState(
        val nftPet: NFTPet?,
        val meInterests: List<InterestTag>,
        val peeks: List<UserPeek>
    ) {
        override fun toString() =
            "GeneralViewModel(nftPet=$nftPet, meInterests=$meInterests, peeks=$peeks)"
    }

    /**
     * Shared by every view model instance. Each instance subscribes in init, and a BehaviorRelay
     * replays its latest feed, so an instance created after an update still receives the last
     * feed.
     */
    companion object NewsFeedRelays {
        val newsFeedRelay = BehaviorRelay.create<NewsFeed>()
    }

    /**
     * One-shot messages for the screen, sent through eventFlow rather than kept as state.
     */
    sealed class ProfileEvent {
        class BooleanEvent(val flag: Boolean) : ProfileEvent()
        class NewsFeedEvent(val newsFeed: NewsFeed) : ProfileEvent()
        object FinishEvent : ProfileEvent()
        class UserLoadedEvent(val profile: User) : ProfileEvent()
        object ResetEvent : ProfileEvent()
        object AdShownEvent : ProfileEvent()
        class NftsLoadedEvent(val nfts: List<NFT>, val page: Int) : ProfileEvent()
        class MeLoadedEvent(val me: Me) : ProfileEvent()
        class ErrorEvent(val errorString: String) : ProfileEvent()
        class AuthMeEvent(val authMeManager: PhotoPicker) : ProfileEvent()
        class StrangerProfileLoadedEvent(val profile: StrangerProfile) : ProfileEvent()
        object ShowVerifyErrorEvent : ProfileEvent()
    }

    class UserProfileViewModel(
        application: Application,
        private val strangerProfileRepository: StrangerProfileRepository,
        private val userRepository: UserRepository,
        private val cryptoRepository: CryptoRepository,
        private val newsFeedRepository: NewsFeedRepository,
        private val meRepository: MeRepository,
        private val nftRepository: NftPetsRepositoryImpl,
        promotionRepository: PromotionRepository,
        private val photoVerificationManager: PhotoVerificationManager,
        private val authMeManagerLazy: Lazy<PhotoPicker>,
        private val dispatcher: CoroutineDispatcher
    ) : AndroidViewModel(application), ProfileActions, ViewModelHolder {

        override fun getViewModel() = outputViewModel

        override fun getInputs() = inputViewModel

        /**
         * Assigned only in startLiveness.
         */
        lateinit var authMeManager: PhotoPicker

        /**
         * Both aliases point at this instance, so getInputs and getViewModel return the same
         * object.
         */
        private val inputViewModel: ProfileActions = this
        private val outputViewModel: UserProfileViewModel = this

        private val activityEvents = PublishRelay.create<UserProfileActivity.ProfileUpdate>()
        private val userIdRelay = BehaviorRelay.create<String>()
        private val booleanRelay = PublishRelay.create<Boolean>()
        private val pageRelay = PublishRelay.create<Int>()
        private val clickRelay = PublishRelay.create<Unit>()
        private val retryRelay = PublishRelay.create<Unit>()
        /**
         * Returned by getNewsFeedEvents. Each feed pushed here goes to sendLikeNewsFeed.
         */
        private val likeNewsFeedRelay = PublishRelay.create<NewsFeed>()
        /**
         * Returned by getLikeEvents. Each feed pushed here goes to replyNewsFeedSuspend, unless it
         * is already liked.
         */
        private val likeRelay = PublishRelay.create<NewsFeed>()
        private val profileRelay = PublishRelay.create<Unit>()
        private val profileStateLiveData = MutableLiveData<ProfileState>()
        private val nftsLiveData = MutableLiveData<List<NFT>>()
        private val peeksLiveData = MutableLiveData<List<UserPeek>>()
        /**
         * Per-instance output for feeds whose like field was refreshed, exposed by
         * newsFeedRelay(). It is separate from the companion relay with the same name.
         */
        private val newsFeedRelay = PublishRelay.create<NewsFeed>()
        /**
         * Created with no replay and no buffer, so emit suspends until current collectors take the
         * event, and events sent while nothing collects are lost.
         */
        private val eventFlow = MutableSharedFlow<ProfileEvent>()
        private val disposables = CompositeDisposable()

        /**
         * Holds the latest checkAd result. profileRelay only passes through withLatestFrom once
         * this has a value.
         */
        private val adRelay = BehaviorRelay.create<Boolean>()

        private val getAppContext
            get() = getApplication<Application>().applicationContext

        override fun getNewsFeedEvents() = likeNewsFeedRelay
        /**
         * Verifies the photo pair, then fetches promotion contents for it and saves each one
         * through meRepository. A verification failure goes to showVerifyError, which may toast. A
         * fetch failure only emits ShowVerifyErrorEvent.
         */
        override fun refresh() {
            viewModelScope.launch {
                authMeManager.verifyPairPhotosAuthMe(getAppContext).onSuccess {
                    photoVerificationManager.getPromotionContents(getAppContext, it.first, it.second)
                        .map { list -> list.map { pair -> meRepository.savePromotionContent(it.first, pair) } }
                        .onFailure {
                            eventFlow.emit(ProfileEvent.ShowVerifyErrorEvent)
                        }
                }.onFailure {
                    showVerifyError(it)
                }
            }
        }

        override fun getBooleanEvents() = booleanRelay
        override fun getPageEvents() = pageRelay

        init {
            // combineLatest fires once both relays have a value, then again on every new value
            // from either. distinctUntilChanged drops a pair equal to the one before it.
            Observables.combineLatest(userIdRelay, activityEvents).distinctUntilChanged()
                .subscribe {
                    viewModelScope.launch(dispatcher) {
                        updateUserState(it.first, it.second)
                    }
                }
                .addTo(disposables)

            // true loads friend peeks and false loads the stranger profile. A retry pushes true
            // here as well.
            Observables.combineLatest(userIdRelay, booleanRelay).distinctUntilChanged()
                .subscribe { (userId, isFriend) ->

                    if (isFriend) {
                        viewModelScope.launch(dispatcher) {
                            getFriendProfile(userId)
                        }
                    } else {
                        viewModelScope.launch(dispatcher) {
                            getStrangerProfile(userId)
                        }
                    }
                }
                .addTo(disposables)

            // Only the last page number within a 300 ms quiet period gets through. Page 2 re-emits
            // the cached NFT list without a network call, and emits nothing if the cache is still
            // empty. Any other page fetches the list, caches it and emits it.
            pageRelay.debounce(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModelScope.launch {
                        val page = it
                        if (page == 2) {
                            nftsLiveData.value?.let {
                                eventFlow.emit(ProfileEvent.NftsLoadedEvent(it, page))
                            }
                            return@launch
                        }
                        val userId = userIdRelay.value ?: return@launch
                        val nfts = fetchNftsSuspend(userId) ?: return@launch
                        nftsLiveData.value = nfts
                        eventFlow.emit(ProfileEvent.NftsLoadedEvent(nfts, page))
                    }
                }
                .addTo(disposables)

            // Clicks that arrive before any user id has been set are dropped by withLatestFrom.
            clickRelay.withLatestFrom(userIdRelay)
                .subscribe { (_, userId) ->
                    viewModelScope.launch(dispatcher) {
                        blacklistUser(userId)
                    }
                }
                .addTo(disposables)

            // The true pushed into booleanRelay also reaches the combineLatest handler. Example:
            // if the last pair was (a, true), the new pair (a, true) is filtered out, so only the
            // direct fetch below runs. If the last flag was false, getFriendProfile fetches peeks
            // too.
            retryRelay.withLatestFrom(userIdRelay)
                .subscribe { (_, userId) ->
                    viewModelScope.launch(dispatcher) {
                        booleanRelay.accept(true)
                        val userPeeks = fetchUserPeeksSuspend(userId) ?: return@launch
                        peeksLiveData.postValue(userPeeks)
                    }
                }
                .addTo(disposables)

            likeNewsFeedRelay
                .subscribe {
                    viewModelScope.launch(dispatcher) {
                        sendLikeNewsFeed(it)
                    }
                }
                .addTo(disposables)

            likeRelay
                .subscribe {
                    // Feeds already marked liked are skipped. A null like counts as not liked.
                    if (it.like?.isLike() == true) return@subscribe
                    viewModelScope.launch(dispatcher) {
                        replyNewsFeedSuspend(it)
                    }
                }
                .addTo(disposables)

            // The ad flag is only a gate and its value is not used. The first blocked-user entry
            // becomes UserLoadedEvent, and an empty list emits nothing.
            profileRelay.withLatestFrom(adRelay)
                .subscribe {
                    viewModelScope.launch {
                        val userId = userIdRelay.value ?: return@launch
                        val blocked = fetchUserSuspend(userId).firstOrNull() ?: return@launch
                        eventFlow.emit(ProfileEvent.UserLoadedEvent(blocked))
                    }
                }
                .addTo(disposables)

            // Replaces the news feed of the matching peek with the updated one
            NewsFeedRelays.newsFeedRelay.subscribe { feed ->
                val userPeeks = profileStateLiveData.value?.peeks.orEmpty()
                // copy() produces new peek objects, so setting newsFeed on a match leaves the
                // peeks held in profileStateLiveData untouched. Only peeksLiveData gets the
                // patched list.
                val newUserPeeks = userPeeks.map { it.copy() }
                if (newUserPeeks.any { it.newsFeed?.id == feed.id }) {
                    // Only the first peek with a matching feed id is replaced.
                    newUserPeeks.first {
                        it.newsFeed?.id == feed.id
                    }.newsFeed = feed
                    peeksLiveData.postValue(newUserPeeks)
                }
            }.addTo(disposables)

            // Every Me update is forwarded to the screen as MeLoadedEvent.
            meRepository.observeMeUpdates().subscribe {
                viewModelScope.launch {
                    eventFlow.emit(ProfileEvent.MeLoadedEvent(it))
                }
            }.addTo(disposables)
        }

        override fun logEvent(eventTrackingVia: String) {
            viewModelScope.launch(dispatcher) {
                // getMe is called separately for each flag. A null Me makes both parameters null.
                val isVip = meRepository.getMe()?.isVIP()
                val isAdFree = meRepository.getMe()?.isAdFree()
                Analytics.Tracker().apply {
                    putEventParam(eventTrackingVia, "via")
                    putEventParam(isVip, "isVIP")
                    putEventParam(isAdFree, "isAdFree")
                }.apply {
                    trackEvent(getAppContext, "profile_viewed")
                }
            }
        }

        override fun getProfileEvents() = profileRelay
        override fun getActivityEvents() = activityEvents
        override fun getRetryEvents() = retryRelay
        override fun getClickEvents() = clickRelay
        override fun getLikeEvents() = likeRelay
        override fun getUserId() = userIdRelay
        /**
         * Disposing stops the relay subscriptions. Coroutines already launched end with
         * viewModelScope.
         */
        override fun onCleared() {
            disposables.dispose()
            super.onCleared()
        }

        /**
         * Uses cryptoRepository, unlike the page path. A null payload or a failure both post an
         * empty list, and a failure also shows a toast.
         */
        override fun fetchNfts() {
            viewModelScope.launch(dispatcher) {
                val userId = userIdRelay.value ?: return@launch
                cryptoRepository.fetchCrypto(userId)
                    .onSuccess {
                        nftsLiveData.postValue(it.payload ?: emptyList())
                    }.onFailure {
                        nftsLiveData.postValue(emptyList())
                        getAppContext.toastInternalError(it)
                    }

            }
        }

        override fun finish() {
            viewModelScope.launch {
                eventFlow.emit(ProfileEvent.FinishEvent)
            }
        }

        override fun startLiveness() {
            viewModelScope.launch {
                // The field is set before refreshToken, so it is assigned even when the token
                // refresh fails.
                authMeManager = authMeManagerLazy.get()
                authMeManager.refreshToken()
                    .onSuccess {
                        eventFlow.emit(ProfileEvent.AuthMeEvent(authMeManager))
                    }.onFailure {
                        // The error text combines the verify_msg_error string with details from
                        // the throwable.
                        val message = formatErrorMessage(getAppContext.getString(R.string.verify_msg_error), it)
                        eventFlow.emit(ProfileEvent.ErrorEvent(message))
                    }
            }
        }

        override fun checkAd() {
            viewModelScope.launch(dispatcher) {
                // A null Me counts as no ad.
                val isShown = meRepository.getMe()?.showProfileAd(getAppContext) == true
                if (isShown) {
                    // The event is emitted on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        eventFlow.emit(ProfileEvent.AdShownEvent)
                    }
                }
                // Always accepts true or false, which opens the profileRelay gate.
                adRelay.accept(isShown)
            }
        }

        /**
         * Exposes the shared flow that carries every ProfileEvent.
         */
        fun eventFlow() = eventFlow

        fun newsFeedRelay() = newsFeedRelay

        fun profileStateLiveData(): LiveData<ProfileState> = profileStateLiveData

        fun peeksLiveData(): LiveData<List<UserPeek>> = peeksLiveData

        fun nftsLiveData(): LiveData<List<NFT>> = nftsLiveData

        /**
         * A failed load becomes null, and the page handler then returns without emitting.
         */
        private suspend fun fetchNftsSuspend(userId: String): List<NFT>? {
            return nftRepository.loadPetsForUser(userId).getOrNull()
        }

        /**
         * A null or empty id, or a failed or null getMe, leaves the state unchanged.
         */
        private suspend fun updateUserState(userId: String?, profileUpdate: UserProfileActivity.ProfileUpdate) {

            if (userId.isNullOrEmpty()) {
                return
            }

            val me = meRepository.runCatching {
                getMe()
            }.getOrNull() ?: return

            profileStateLiveData.value = ProfileState(
                meInterests = me.interestTags,
                peeks = if (profileUpdate.photos.isNotEmpty()) {
                    profileUpdate.photos.mapIndexed { index, it ->
                        UserPeek().apply {
                            this.fileName = it.fileName
                            this.blocked = it.blocked
                            this.newsFeed = if (index == 0) profileUpdate.newsFeed else null
                            this.createdDt = profileUpdate.user?.createdDt
                        }
                    }.toMutableList().apply {
                        add(
                            UserPeek().apply {
                                createdDt = profileUpdate.user?.createdDt
                            }
                        )
                    }

                } else profileStateLiveData.value?.peeks.orEmpty(),
                nftPet = me.nftPet
            )
            // Mirrors the new peeks into peeksLiveData, which the list observes.
            peeksLiveData.postValue(profileStateLiveData.value?.peeks.orEmpty())
        }

        private suspend fun getFriendProfile(userId: String?) {

            if (userId.isNullOrEmpty()) {
                return
            }
            // A failed fetch has already shown a toast and returns null, so nothing is posted.
            val userPeeks = fetchUserPeeksSuspend(userId) ?: return
            peeksLiveData.postValue(userPeeks)
        }

        private suspend fun getStrangerProfile(userId: String?) {

            if (userId.isNullOrEmpty()) {
                return
            }

            // Failures are swallowed without a toast, and no event is emitted.
            val strangerProfile = strangerProfileRepository.runCatching {
                getStrangerProfile(userId)
            }.getOrNull() ?: return

            eventFlow.emit(
                ProfileEvent.StrangerProfileLoadedEvent(strangerProfile)
            )
        }

        /**
         * On failure, shows a toast and returns an empty list, which the profile handler treats as
         * nothing to emit.
         */
        private suspend fun fetchUserSuspend(userId: String): List<User> =
            userRepository.fetchBlocked(userId).getOrElse {
                getAppContext.toastInternalError(it)
                emptyList<User>()
            }

        private suspend fun sendLikeNewsFeed(it: NewsFeed) {
            try {
                // Mutates the passed feed. A null result leaves the like field unchanged and emits
                // nothing.
                it.like = newsFeedRepository.getNewsFeed(it.id) ?: return
                newsFeedRelay.accept(it)
            } catch (e: Throwable) {
                getAppContext.toastInternalError(e)
            }
        }

        private suspend fun replyNewsFeedSuspend(newsFeed: NewsFeed) {
            try {
                // Sends a like for this feed and stores the returned like. A null result emits
                // nothing.
                newsFeed.like = meRepository.replyNewFeed(newsFeed.id, true) ?: return
                newsFeedRelay.accept(newsFeed)
            } catch (e: Throwable) {
                e.toastError(getAppContext)
            }
        }

        private suspend fun blacklistUser(it: String?) {
            try {
                // A null id returns at once. Only a true result sends ResetEvent.
                val blacklistUser = userRepository.blacklistUser(it ?: return)
                if (blacklistUser) {
                    eventFlow.emit(ProfileEvent.ResetEvent)
                }
            } catch (e: Throwable) {
                getAppContext.toastInternalError(e)
            }
        }

        /**
         * Returns null after toasting a failure, so callers stop early.
         */
        private suspend fun fetchUserPeeksSuspend(userId: String) =
            runCatching {
                userRepository.getPeeks(userId)
            }.getOrElse {
                getAppContext.toastInternalError(it)
                null
            }

        private suspend fun showVerifyError(error: Throwable) {
            // The event is always emitted. A toast follows only for HttpErrorException2 with an
            // error code other than 11002, and other errors get no toast.
            eventFlow.emit(ProfileEvent.ShowVerifyErrorEvent)

            if (error is HttpErrorException2) {
                val errorCode = error.errorCode
                if (errorCode != 11002) {
                    error.toastError(
                        getAppContext,
                        R.string.dialog_text_description_phone_verify_default_error
                    )
                }
            }
        }
    }
}
