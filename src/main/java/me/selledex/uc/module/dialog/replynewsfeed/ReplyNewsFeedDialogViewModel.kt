/*
 * Drives the reply dialog for a news feed post. UI inputs arrive on Rx relays and are joined with
 * the latest profile, post, text and activity. Each path ends in a reply request, a store
 * purchase, or a UI state pushed on a shared flow. A send action waits one second, then picks a
 * path by entry point. Paid paths start a purchase whose listener feeds the result back through
 * replyTargets, which resends the reply with the product id and token. The profile is loaded once
 * at creation and must arrive before sends are acted on, because withLatestFrom drops events until
 * every joined relay has a value.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.ignoredErrorCodes
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.ChatRoomRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

class ReplyNewsFeedDialogViewModel(
        application: Application,
        private val meRepository: MeRepository,
        private val newsFeedRepository: NewsFeedRepository,
        private val charRoomRepository: ChatRoomRepository,
        private val storeManager: StoreManager,
        private val ioDispatcher: CoroutineDispatcher
) : AndroidViewModel(application), ReplyViewModelOwner {

    /**
     * Behaviour relays keep their latest value, so the send, purchase and submit pipelines below
     * can read the current post, text and activity.
     */
    val feedClicks = BehaviorRelay.create<NewsFeed>()
    val replyInputs = BehaviorRelay.create<String>()
    val sendActions = PublishRelay.create<Pair<ReplyEntryPoint, String>>()
    val activityEvents = BehaviorRelay.create<FragmentActivity>()
    val submitEvents = PublishRelay.create<Unit>()

    private val meLiveData = MutableLiveData<Me>()
    val meStateLiveData: MutableLiveData<Me> = meLiveData

    /**
     * These shared flows have no replay or buffer, so a state emitted while no collector is active
     * is lost.
     */
    private val uiEventFlow = MutableSharedFlow<ReplyState>()
    val uiEventSharedFlow: MutableSharedFlow<ReplyState> = uiEventFlow

    private val feedbackFlow = MutableSharedFlow<SuggestionsState>()
    val feedbackSharedFlow: MutableSharedFlow<SuggestionsState> = feedbackFlow

    val meUpdates = BehaviorRelay.create<Me>()
    val replyTargets = BehaviorRelay.create<Pair<String, String>>()
    private val disposables = CompositeDisposable()
    private var busy = false
    private var adShown = false
    /**
     * One listener instance is passed to every payment call and is detached in onCleared.
     */
    private val purchaseListener = PurchaseListener()

    /**
     * Both owner properties resolve to this same instance.
     */
    override val primaryViewModel: ReplyNewsFeedDialogViewModel = this

    override val secondaryViewModel: ReplyNewsFeedDialogViewModel = this

    init {
        // Each feed click logs an analytics event tagged with the post's monetization value. The
        // relay also keeps that post for the pipelines below.
        disposables.add(feedClicks
            .hide()
            .subscribe {
                val analytics = Analytics.Tracker()
                analytics.putEventParam(it.replyMonetizationEventValue, "post_type")
                analytics.trackEvent(getAppContext(), "news_feed_reply_input_clicked")
            })

        val ignoreErrorCodes = ignoredErrorCodes

        // Payload: ((((action, me), feed), input), activity)
        disposables.add(sendActions
            .delay(1, TimeUnit.SECONDS)
            .withLatestFrom(meUpdates)
            .withLatestFrom(feedClicks)
            .withLatestFrom(replyInputs)
            .withLatestFrom(activityEvents)
            .subscribe { (actionPayload, fragmentActivity) ->
                val (inputPayload, originInput) = actionPayload
                // Unwraps the nested pairs built by the four withLatestFrom calls, from the
                // outside in, ending with the entry point and receiver id from the send action.
                val (feedPayload, originFeedInfo) = inputPayload
                val (actionMeta, meInfo) = feedPayload
                val (entryPoint, receiver) = actionMeta

                val analytics = Analytics.Tracker()
                analytics.putEventParam(originFeedInfo.replyMonetizationEventValue, "post_type")
                analytics.trackEvent(getAppContext(), "news_feed_send_button_clicked")

                // For example, a REPLY_NORMAL action for a user with no free DM and too few coins
                // emits RequiredMoreRoobies and sends nothing.
                when (entryPoint) {
                    ReplyEntryPoint.REPLY_SUPER_LIKE -> {
                        // A positive free super-like allowance skips the store. The reply goes out
                        // with the "FREE_SUPER_LIKE" product id and no purchase token.
                        if (meInfo.directSuperlikeFreeTime > 0) {
                            launchReply(originFeedInfo, receiver, originInput!!, "FREE_SUPER_LIKE", null, false)
                        } else {
                            viewModelScope.launch(ioDispatcher) {
                                busy = true
                                uiEventFlow.emit(ReplyState.Loading(true))
                                // The result arrives later through purchaseListener. Its
                                // onPurchaseSuccess pushes to replyTargets, which completes the
                                // reply.
                                storeManager.paymentSingle(fragmentActivity, StoreProduct.SUPER_LIKE.productId, purchaseListener)
                            }
                        }
                    }
                    ReplyEntryPoint.REPLY_NORMAL -> {
                        // When newsFeedReplyAd is true and adShown is false, no reply is sent and
                        // the UI only receives Cancelled.
                        if (meInfo.newsFeedReplyAd(getAppContext()) && !adShown) {
                            viewModelScope.launch {
                                uiEventFlow.emit(ReplyState.Cancelled)
                            }
                        } else {
                            // Either a free DM or enough coins for the post's directMessageCost
                            // lets the reply go out as a first message with no product.
                            if (meInfo.hasFreeDM() || meInfo.isRoobieEnough(originFeedInfo.directMessageCost)) {
                                launchReply(originFeedInfo, receiver, originInput!!, null, null, true)
                            } else {
                                viewModelScope.launch {
                                    uiEventFlow.emit(ReplyState.RequiredMoreRoobies)
                                }
                            }
                        }
                    }
                    // Unlocking a photo always goes through a purchase and has no free path.
                    ReplyEntryPoint.REPLY_UNLOCK_PHOTO -> {
                        viewModelScope.launch(ioDispatcher) {
                            busy = true
                            uiEventFlow.emit(ReplyState.Loading(true))
                            storeManager.paymentSingle(fragmentActivity, StoreProduct.UNLOCK_IMAGE.productId, purchaseListener)
                        }
                    }
                }
            })

        // Payload: (((purchase, action), feed), input)
        disposables.add(replyTargets
            .withLatestFrom(sendActions)
            .withLatestFrom(feedClicks)
            .withLatestFrom(replyInputs)
            .subscribe { (selectInfo, originInput) ->
                val (targetInfo, originFeedInfo) = selectInfo
                // The latest send action supplies the receiver (its second value). Its entry point
                // is not checked here.
                val (purchaseInfo, actionMeta) = targetInfo
                val productId = purchaseInfo.first
                val purchaseToken = purchaseInfo.second
                launchReply(
                        originFeedInfo!!,
                        actionMeta.second,
                        originInput!!,
                        productId,
                        purchaseToken,
                        false
                )
            })

        // Payload: (((submit, action), feed), input)
        disposables.add(submitEvents
                .hide()
                .withLatestFrom(sendActions)
                .withLatestFrom(feedClicks)
                .withLatestFrom(replyInputs)
                .subscribe { (submitInfo, replyInput) ->
                    val (actionInfo, originFeedInfo) = submitInfo
                    // Submit resends the latest text to the latest receiver as a first message
                    // without product or token, bypassing the coin and ad checks of the send
                    // pipeline.
                    val actionMeta = actionInfo.second

                    launchReply(originFeedInfo!!, actionMeta.second, replyInput!!, null, null, true)
                })

        // Re-emits the ad flag whenever the post or profile changes, once both relays have at
        // least one value. The post itself is not used.
        disposables.add(Observable
            .combineLatest(feedClicks, meUpdates, BiFunction<NewsFeed, Me, Pair<NewsFeed, Me>> { feed, me -> Pair(feed, me) })
            .subscribe { (_, me) ->
                viewModelScope.launch {
                    uiEventFlow.emit(ReplyState.ShouldShowRewardAdState(me.newsFeedReplyAd(getAppContext())))
                }
            })

        // Runs once. If getMe returns null, neither meLiveData nor meUpdates gets a value, and
        // every send is then dropped by withLatestFrom(meUpdates).
        viewModelScope.launch {
            val me = meRepository.getMe()
            if (me != null) {
                meLiveData.value = me
                meUpdates.accept(me)
            }
        }
    }

    /**
     * Detaches the store callback and ends every Rx subscription.
     */
    override fun onCleared() {
        storeManager.removeListener(purchaseListener)
        disposables.dispose()
        super.onCleared()
    }

    private fun getAppContext(): Context = getApplication<Application>().applicationContext

    private inner class PurchaseListener : StoreManager.StoreListener {

        /**
         * Forwards the product id and token to replyTargets, which joins them with the latest
         * action, post and text to send the paid reply. isConsumable is ignored.
         */
        override fun onPurchaseSuccess(id: String, token: String, isConsumable: Boolean) {
            replyTargets.accept(Pair(id, token))
        }

        /**
         * Every non-success callback below clears the loading state. All of them except the cancel
         * also show a toast naming the cause.
         */
        override fun onUserCancelled(isActive: Boolean) {
            viewModelScope.launch {
                uiEventFlow.emit(ReplyState.Loading(false))
            }
        }

        override fun onProductNotFound(productId: String) {
            viewModelScope.launch {
                uiEventFlow.emit(ReplyState.Loading(false))
                val message = getAppContext().getString(R.string.msg_shop_not_support_region)
                showLongToastShort(getAppContext(), message)
            }
        }

        override fun onAcknowledgeFailed(ex: Throwable) {
            viewModelScope.launch {
                uiEventFlow.emit(ReplyState.Loading(false))
                showLongToastShort(getAppContext(), "${getAppContext().getString(R.string.msg_purchase_failure)} (${ex.message})")
            }
        }

        override fun onLaunchPurchaseFlowFailed(responseCode: Int) {
            viewModelScope.launch {
                uiEventFlow.emit(ReplyState.Loading(false))
                showLongToastShort(getAppContext(), "Launch purchase flow failure ($responseCode)")
            }
        }

        override fun onPurchaseFailed(responseCode: Int) {
            viewModelScope.launch {
                uiEventFlow.emit(ReplyState.Loading(false))
                showLongToastShort(getAppContext(), "${getAppContext().getString(R.string.msg_purchase_failure)} ($responseCode)")
            }
        }

        override fun onAlreadyVip() {
            // Do nothing
        }

    }

    /**
     * Shows loading, runs the repository reply on ioDispatcher, then hides loading. Calls are not
     * deduplicated, so each trigger sends its own reply.
     */
    private fun launchReply(originFeed: NewsFeed, receiver: String, replyInput: String, productId: String? = null, purchaseToken: String? = null, firstMessage: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            uiEventFlow.emit(ReplyState.Loading(true))
            newsFeedRepository.reply(originFeed, receiver, replyInput, productId, purchaseToken, firstMessage)
            uiEventFlow.emit(ReplyState.Loading(false))
        }
    }

}
