/*
 * Backs the user profile screen: the screen pushes the profile id, entry source and friend flag
 * into relays, and the subscriptions made in init turn those into repository calls run in
 * viewModelScope. The first id and friend-flag pair picks the friend lookup or the stranger
 * lookup. That lookup emits a profile event on the uiEvent shared flow and then loads the NFT list
 * into LiveData. Taps on block, blacklist, reply, like and close reach their handlers only while
 * the init subscriptions live, and onCleared disposes them. Close depends on checkAd having stored
 * the ad flag first.
 */
package me.selledex.uc.module.userProfile

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import dagger.Lazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.AuthMeManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.GetPromotionViewedResponse
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.NFT
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.model.User
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.CryptoRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NFTRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.PromotionRepository
import me.selledex.uc.remote.repository.StrangerProfileRepository
import me.selledex.uc.remote.repository.UserRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface UserProfileViewModel {
    companion object {
        // Blurred posts the user unlocked by replying (NewsFeedRepository.replyNewsFeed).
        val unlockedNewsFeedRelay: PublishRelay<NewsFeed> = PublishRelay.create()
    }


    /**
     * Values the screen feeds in. The relays are consumed by subscriptions set up in ViewModel's
     * init, while each function starts its own coroutine.
     */
    interface Inputs {
        val via: PublishRelay<UserProfileActivity.Via>
        val userId: BehaviorRelay<String>
        val isFriend: PublishRelay<Boolean>
        val onNFTSelected: PublishRelay<Int>

        val onBlock: PublishRelay<Unit>
        val onBlacklist: PublishRelay<Unit>
        val onClose: PublishRelay<Unit>
        val onReply: PublishRelay<NewsFeed>
        val onLike: PublishRelay<NewsFeed>

        fun checkAd()
        fun finish()
        fun logEvent(eventTrackingVia: String)
        fun getMeInterests()
        fun startLiveness()
        fun updatePhotoVerificationStatus(isVerified: Boolean)
    }

    /**
     * Results flow back three ways: LiveData holds state the view redraws from, an Rx observable
     * carries likes to roll back, and a shared flow carries one-shot events.
     */
    interface Outputs {
        val nftsLiveData: LiveData<List<NFT>>
        val onLikeFailedRelay: Observable<NewsFeed>
        val uiEvent: Flow<UiEvent>
        val getPromotionViewedResponse: LiveData<GetPromotionViewedResponse>
        val meInterests: LiveData<List<InterestTag>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * One-shot events for the screen, all sent through the uiEvent shared flow.
     */
    sealed class UiEvent {
        class Stranger(val profile: StrangerProfile, val pet: NFTPet?) : UiEvent()
        class Friend(val profile: User, val pet: NFTPet?) : UiEvent()
        class DoReply(val newsFeed: NewsFeed) : UiEvent()
        class Close(val showAd: Boolean) : UiEvent()
        class OpenNFTDetail(val nfts: List<NFT>, val index: Int) : UiEvent()
        class CoinsInsufficientDialog(val cost: Int) : UiEvent()
        /**
         * Holds the error text built from the failed token refresh, falling back to a fixed string
         * resource when the error yields none.
         */
        class StartLivenessError(var errorString: String) : UiEvent()
        class StartLivenessSuccess(var authMeManager: AuthMeManager) : UiEvent()

        object LoadAd : UiEvent()
        object LikeLimit : UiEvent()
        object Finish : UiEvent()
        object UserNotFound : UiEvent()
    }

    /**
     * Acts as its own inputs and outputs, so inputs and outputs are just this instance seen
     * through narrower interfaces.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Being a PublishRelay, only values sent after init subscribed count, and only the first
         * one paired with an id is ever logged.
         */
        override val via: PublishRelay<UserProfileActivity.Via> = PublishRelay.create()
        /**
         * A BehaviorRelay keeps the last id, so withLatestFrom in the block and blacklist handlers
         * can pair a tap with it. Taps made before any id arrives are dropped.
         */
        override val userId: BehaviorRelay<String> = BehaviorRelay.create()

        // PublishRelay
        override val isFriend: PublishRelay<Boolean> = PublishRelay.create()
        override val onNFTSelected: PublishRelay<Int> = PublishRelay.create()

        override val onBlock: PublishRelay<Unit> = PublishRelay.create()
        override val onBlacklist: PublishRelay<Unit> = PublishRelay.create()
        override val onReply: PublishRelay<NewsFeed> = PublishRelay.create()
        override val onLike: PublishRelay<NewsFeed> = PublishRelay.create()
        override val onClose: PublishRelay<Unit> = PublishRelay.create()

        // LiveData
        private val _nftsLiveData = MutableLiveData<List<NFT>>()
        override val nftsLiveData: LiveData<List<NFT>> = _nftsLiveData

        // RxRelay
        private val _onLikeFailedRelay: PublishRelay<NewsFeed> = PublishRelay.create()
        override val onLikeFailedRelay: Observable<NewsFeed> = _onLikeFailedRelay

        // flow event
        private val _uiEvent = MutableSharedFlow<UiEvent>()
        /**
         * The shared flow has no replay, so an event emitted while nothing collects is dropped,
         * not queued.
         */
        override val uiEvent: Flow<UiEvent> = _uiEvent

        /**
         * Holds the ad decision made by checkAd. A close tap made before checkAd has stored a
         * value emits nothing, because withLatestFrom has no latest value to pair with yet.
         */
        private val _showAd = BehaviorRelay.create<Boolean>()
        private val _getPromotionViewedResponse = MutableLiveData<GetPromotionViewedResponse>()
        private val _meInterests = MutableLiveData<List<InterestTag>>()
        override val getPromotionViewedResponse: LiveData<GetPromotionViewedResponse> = _getPromotionViewedResponse
        override val meInterests: LiveData<List<InterestTag>> = _meInterests

        private val disposeBag = CompositeDisposable()

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        @Inject
        lateinit var strangerProfileRepository: StrangerProfileRepository

        @Inject
        lateinit var cryptoRepository: CryptoRepository

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var userRepository: UserRepository

        @Inject
        lateinit var nftRepository: NFTRepository

        @Inject
        lateinit var promotionRepository: PromotionRepository

        @Inject
        lateinit var authMeManagerLazy: Lazy<AuthMeManager>

        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager

        /**
         * Assigned only inside startLiveness from the Lazy provider, so it must not be read before
         * that call.
         */
        private lateinit var authMeManager: AuthMeManager

        init {
            // Injection must happen before the subscriptions below, since their handlers use the
            // injected repositories.
            SelledexApplication.component.inject(this)

            // take(1) keeps only the first id and via pair, so later ids or via values do not log
            // the view again.
            Observables.combineLatest(userId, via)
                .take(1)
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        logEvent(it.second.toString())
                        visitUser(this@ViewModel, it)
                    }
                }
                .disposeBy(disposeBag)

            // Only the first pair loads a profile, so a later isFriend or userId does not reload.
            // true picks getFriend, and false picks getStranger.
            Observables.combineLatest(userId, isFriend).take(1)
                .subscribe { (userId, isFriend) ->
                    if (isFriend == true) {
                        getFriend(userId)
                    } else {
                        getStranger(userId)
                    }
                }
                .disposeBy(disposeBag)

            // Debounce keeps only the last index after 300 ms of quiet. For example, taps on 0 and
            // then 2 within 100 ms open only index 2.
            onNFTSelected.debounce(300, TimeUnit.MILLISECONDS)
                .subscribe { index ->
                    viewModelScope.launch {
                        // If no NFT list has been posted yet, the selection is ignored.
                        _nftsLiveData.value?.let { nfts ->
                            _uiEvent.emit(UiEvent.OpenNFTDetail(nfts, index))
                        }
                    }
                }
                .disposeBy(disposeBag)


            onBlock.withLatestFrom(userId)
                .subscribe { (_, userId) -> blockUser(userId) }
                .disposeBy(disposeBag)

            onBlacklist.withLatestFrom(userId)
                .subscribe { (_, userId) -> blacklistUser(userId) }
                .disposeBy(disposeBag)

            onReply.subscribe { reply(it) }
                .disposeBy(disposeBag)

            onLike.subscribe { like(it) }
                .disposeBy(disposeBag)

            // The Close event carries the stored ad flag, so the screen decides from it whether to
            // show an ad on the way out.
            onClose.withLatestFrom(_showAd).subscribe {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Close(it.second))
                }
            }.disposeBy(disposeBag)
        }

        override fun onCleared() {
            // Disposes every subscription made in init, so the relays stop driving this instance.
            disposeBag.clear()
            super.onCleared()
        }

        override fun checkAd() {
            viewModelScope.launch(Dispatchers.IO) {
                // When no user is returned, no ad is shown.
                val shouldShowAd = meRepository.getMe()?.showProfileAd() ?: false
                // The promotion lookup runs only for no-ads users and does not affect the ad
                // decision.
                if (meRepository.getMe()?.isNoAds() == true) {
                    getPromotionViewed()
                }
                if (shouldShowAd) {
                    // LoadAd is emitted on the main dispatcher before the flag is stored.
                    withContext(Dispatchers.Main) {
                        _uiEvent.emit(UiEvent.LoadAd)
                    }
                }
                // The flag is stored last, so a close tap can only pair with it after LoadAd has
                // already been emitted.
                _showAd.accept(shouldShowAd)
            }
        }

        override fun finish() {
            viewModelScope.launch {
                _uiEvent.emit(UiEvent.Finish)
            }
        }

        override fun logEvent(eventTrackingVia: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val me = meRepository.getMe()
                // isVIP is logged as null when no user is returned.
                val isVip = me?.isVIP
                Analytics.Builder()
                    .setEventProperty("via", eventTrackingVia)
                    .setEventProperty("isVIP", isVip)
                    .logEvent(context, "profile_viewed")
            }

        }

        override fun getMeInterests() {
            viewModelScope.launch(Dispatchers.IO) {
                // Nothing is posted when there is no user or its tags are null, so any earlier
                // value stays.
                meRepository.getMe()?.interestTags?.let {
                    _meInterests.postValue(it)
                }
            }
        }

        private fun getStranger(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val res = strangerProfileRepository.getStrangerProfile(userId, 1, 20)
                val stranger = res.getOrNull()
                if (stranger != null) {
                    // The pet is looked up by the id on the returned profile, not by the requested
                    // id.
                    val pet = getActivePet(stranger.user?.id.toString())
                    _uiEvent.emit(UiEvent.Stranger(stranger, pet))
                    // NFTs load only after the profile event has been emitted, using the id that
                    // was requested.
                    loadNFT(userId)
                } else {
                    // A successful result with a null profile carries no exception, so in that
                    // case no event is emitted at all.
                    res.exceptionOrNull()?.let { exception ->
                        getProfileError(exception)
                    }
                }
            }
        }

        private fun getFriend(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val res = userRepository.getUserNew(userId)
                val friend = res.getOrNull()
                if (friend != null) {
                    val pet = getActivePet(friend.id.toString())
                    _uiEvent.emit(UiEvent.Friend(friend, pet))
                    loadNFT(userId)
                } else {
                    res.exceptionOrNull()?.let { throwable ->
                        getProfileError(throwable)
                    }
                }
            }
        }

        /**
         * Any failed lookup becomes a null pet, so the profile still shows, just without a pet.
         */
        private suspend fun getActivePet(userId: String): NFTPet? {
            return nftRepository.getActive(userId).getOrNull()
        }

        /**
         * UserNotFound is always emitted. The toast also requires a SelledexHttpException, so other
         * exception types show no message.
         */
        private suspend fun getProfileError(e: Throwable) {
            _uiEvent.emit(UiEvent.UserNotFound)
            // no toast for error code 11002
            if (e is SelledexHttpException && e.code != 11002) {
                context.toastLong(e.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
            }
        }

        /**
         * On failure the previous list stays in place. A success with no payload posts an empty
         * list, which still lets a selection emit OpenNFTDetail.
         */
        private suspend fun loadNFT(userId: String) {
            val result = cryptoRepository.getNFTs(userId)
            if (result.isSuccess) {
                _nftsLiveData.postValue(result.getOrNull()?.payload ?: emptyList())
            }
        }

        /**
         * On success the block is logged, a toast shows, and Finish is emitted to close the
         * screen. On failure only the failure toast shows.
         */
        private fun blockUser(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = userRepository.blockUser(userId)
                if (result.isSuccess) {
                    Analytics.Builder().setEventProperty("channel", "profile").logEvent(context, "user_blocked")
                    context.toastLong(context.getString(R.string.msg_block_success))
                    _uiEvent.emit(UiEvent.Finish)
                } else if (result.isFailure) {
                    context.toastLong(context.getString(R.string.msg_block_failure))
                }
            }
        }

        /**
         * Unlike blockUser, a successful blacklist only shows a toast and does not close the
         * screen.
         */
        private fun blacklistUser(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = userRepository.blacklistUserNew(userId)
                if (result.isSuccess) {
                    context.toastLong(context.getString(R.string.msg_text_add_to_black_list_successfully))
                } else if (result.isFailure) {
                    context.toastLong(result.exceptionOrNull().errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
            }
        }

        /**
         * Posts already liked return before any request is made. On success the post is marked
         * liked. A nonzero cost in the response then also sends the post to onLikeFailedRelay and
         * emits LikeLimit: cost 5 does both, while cost 0 does neither. On failure the relay fires
         * and the error is toasted.
         */
        private fun like(newsFeed: NewsFeed) {
            val like = newsFeed.like
            if (like != null && like.isLike) {
                return
            }
            viewModelScope.launch(Dispatchers.IO) {
                val result = newsFeedRepository.like(newsFeed.id!!)
                if (result.isSuccess) {
                    newsFeed.like()
                    result.getOrNull()?.also {
                        if (it.cost != 0) {
                            _onLikeFailedRelay.accept(newsFeed)
                            _uiEvent.emit(UiEvent.LikeLimit)
                        }
                    }
                } else if (result.isFailure) {
                    _onLikeFailedRelay.accept(newsFeed)
                    context.toastLong(result.exceptionOrNull().errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
            }
        }

        /**
         * Runs on viewModelScope's default dispatcher. It gets AuthMeManager from the Lazy
         * provider and refreshes its token, and the success event hands the same manager to the
         * screen.
         */
        override fun startLiveness() {
            viewModelScope.launch {
                authMeManager = authMeManagerLazy.get()
                val refreshTokenRes = authMeManager.refreshToken()
                val error = refreshTokenRes.exceptionOrNull()
                if (error == null) {
                    _uiEvent.emit(UiEvent.StartLivenessSuccess(authMeManager))
                } else {
                    _uiEvent.emit(UiEvent.StartLivenessError(errorString = error.errorString(context.getString(R.string.verify_msg_error))))
                }
            }
        }

        /**
         * Only forwards the flag to the manager, with no event or result reported back.
         */
        override fun updatePhotoVerificationStatus(isVerified: Boolean) {
            viewModelScope.launch {
                photoVerificationManager.updatePhotoVerificationStatus(isVerified)
            }
        }

        /**
         * Only forwards the post to the screen as a DoReply event.
         */
        private fun reply(newsFeed: NewsFeed) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.DoReply(newsFeed))
            }
        }

        /**
         * On success the response is posted and its endAt is saved through RealmManager. On
         * failure only a toast shows.
         */
        private suspend fun getPromotionViewed() {
            val result = promotionRepository.getViewed()
            result.fold(onSuccess = {
                _getPromotionViewedResponse.postValue(it)
                RealmManager.save(SubscriptionPromotion(endAt = it.endAt))
            }, onFailure = {
                context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
            })
        }

        /**
         * Resolved from the Application on each access, so it outlives any single screen.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext
    }
}
