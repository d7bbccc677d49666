/*
 * Drives a dialog that sends a reply to a news feed post, paid either with roobies or through an
 * in-app purchase first. The view pushes the post, the via string, the activity and reply taps
 * into relays. Each tap is throttled, joined with the latest Me, post, via and activity, and
 * routed by its MonetizationTypeEnum. Purchase routes call StoreManager.purchase with
 * purchaseListener, whose onPurchased feeds replayIap, which then sends the reply with the text of
 * the last tap. Loading state and results leave through uiEvent; onResume connects the store and
 * onCleared disconnects it and disposes the subscriptions.
 */
package me.selledex.uc.module.dialog.replynewsfeednew

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

interface ReplyNewsFeedNewDialogViewModel {
    /**
     * One-shot events for the dialog. SetLoading is emitted true before every request or purchase
     * and false on every finished or failed path.
     */
    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class Next(val result: ReplyResponse) : UiEvent()
        object RoobieNotEnough : UiEvent()
        object ReplayLens : UiEvent()
    }

    enum class MonetizationTypeEnum {
        IAP, ROOBIES, IAP_BLUR
    }

    interface Inputs {
        val onNewsFeed: BehaviorRelay<NewsFeed>
        val onVia: BehaviorRelay<String>
        /**
         * Each value pairs the chosen payment route with the comment text typed by the user.
         */
        val onReply: PublishRelay<Pair<MonetizationTypeEnum, String>>
        val activity: BehaviorRelay<FragmentActivity>

        fun onResume()
    }

    interface Outputs {
        val me: LiveData<Me>
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        override val onNewsFeed: BehaviorRelay<NewsFeed> = BehaviorRelay.create()
        override val onVia: BehaviorRelay<String> = BehaviorRelay.create()
        override val onReply: PublishRelay<Pair<MonetizationTypeEnum, String>> = PublishRelay.create()
        override val activity: BehaviorRelay<FragmentActivity> = BehaviorRelay.create()

        override val me = MutableLiveData<Me>()
        /**
         * Built with no replay and no buffer, so an event emitted while no collector is active is
         * dropped rather than kept.
         */
        override val uiEvent = MutableSharedFlow<UiEvent>()

        /**
         * Filled only after getMe returns a value; until then withLatestFrom(meRelay) drops every
         * reply tap.
         */
        private val meRelay: BehaviorRelay<Me> = BehaviorRelay.create()
        /**
         * Carries the product id and purchase token of a completed purchase; as a BehaviorRelay it
         * keeps the latest pair.
         */
        private val replayIap: BehaviorRelay<Pair<String, String>> = BehaviorRelay.create()

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        private val context get() = getApplication<Application>().applicationContext

        private val storeManager get() = StoreManager.getInstance()

        private val bag = CompositeDisposable()

        init {
            SelledexApplication.component.inject(this)
            // take(1) logs the input-clicked event only for the first post pushed, even if
            // onNewsFeed later changes.
            onNewsFeed.take(1)
                .subscribe {
                    Analytics
                        .Builder()
                        .setEventProperty("post_type", it.replyMonetizationEventValue)
                        .logEvent(context, "news_feed_reply_input_clicked")
                }
                .disposeBy(bag)

            // Taps within one second of a passed tap are ignored: taps at 0 ms, 400 ms and 1200 ms
            // let through only the first and third. Any withLatestFrom source that has not emitted
            // yet makes the tap vanish silently.
            onReply
                .throttleFirst(1, TimeUnit.SECONDS)
                .withLatestFrom(meRelay)
                .withLatestFrom(onNewsFeed)
                .withLatestFrom(onVia)
                .withLatestFrom(activity)
                .subscribe {
                    // Each withLatestFrom wraps the previous result as the first of a new Pair, so
                    // the original tap sits five levels deep and the activity is the outermost
                    // second.
                    val state = it.first.first.first.first.first
                    val comment = it.first.first.first.first.second
                    val me = it.first.first.first.second
                    val newsFeed = it.first.first.second
                    val via = it.first.second
                    val activity = it.second

                    //log event
                    Analytics
                        .Builder()
                        .setEventProperty("post_type", newsFeed.replyMonetizationEventValue)
                        .logEvent(context, "news_feed_send_button_clicked")
                    when (state) {
                        MonetizationTypeEnum.IAP -> {
                            // Only loading is shown and the purchase is launched here; the reply
                            // itself is sent later from the replayIap subscription.
                            viewModelScope.launch(Dispatchers.IO) {
                                uiEvent.emit(UiEvent.SetLoading(true))
                                storeManager.purchase(activity, "android.super.like.10u", listener = purchaseListener)
                            }
                        }
                        MonetizationTypeEnum.ROOBIES -> {
                            // The reply goes ahead when the user has a free DM or enough roobies
                            // for directMessageCost; otherwise only RoobieNotEnough is emitted and
                            // no request is made.
                            if (!me.hasFreeDM() && !me.isRoobieEnough(newsFeed.directMessageCost)) viewModelScope.launch { uiEvent.emit(UiEvent.RoobieNotEnough) }
                            else reply(newsFeed, comment, via, null, null)
                        }
                        MonetizationTypeEnum.IAP_BLUR -> {
                            viewModelScope.launch(Dispatchers.IO) {
                                uiEvent.emit(UiEvent.SetLoading(true))
                                storeManager.purchase(activity, "dm.to.unlock.image.299", listener = purchaseListener)
                            }
                        }
                    }
                }
                .disposeBy(bag)

            // The text comes from the latest onReply tap, read at the moment the purchase
            // completes; it.first.first.second is that tap's Pair and .second its comment.
            replayIap.withLatestFrom(onReply)
                .withLatestFrom(onNewsFeed)
                .withLatestFrom(onVia)
                .subscribe {
                    val productId = it.first.first.first.first
                    val purchaseToken = it.first.first.first.second
                    val text = it.first.first.second.second
                    val newsFeed = it.first.second
                    val via = it.second
                    reply(newsFeed, text, via, productId, purchaseToken)
                }
                .disposeBy(bag)

            // If getMe returns null, neither me nor meRelay is set, so every later reply tap is
            // dropped.
            viewModelScope.launch {
                val result = meRepository.getMe()
                if (result != null) {
                    me.postValue(result)
                    meRelay.accept(result)
                }
            }
        }

        override fun onResume() {
            // onConnected does nothing; a failed connection clears loading in case a purchase was
            // pending and shows the response code.
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onConnected() {
                }

                override fun onBillingClientConnectFailed(responseCode: Int) {
                    viewModelScope.launch {
                        uiEvent.emit(UiEvent.SetLoading(false))
                        context.toastLong("Client connect failed ($responseCode)")
                    }
                }

            })
        }

        /**
         * The store is disconnected before the subscriptions are cleared, so no purchase callbacks
         * reach relays that are being disposed.
         */
        override fun onCleared() {
            storeManager.disconnect()
            bag.clear()
            super.onCleared()
        }

        /**
         * Chooses replyFarcaster when isFarcaster() is true and reply otherwise, passing productId
         * and purchaseToken as null on the roobie route.
         */
        private fun reply(newsFeed: NewsFeed, text: String, via: String, productId: String?, purchaseToken: String?) {
            viewModelScope.launch(Dispatchers.IO) {
                uiEvent.emit(UiEvent.SetLoading(true))
                val result = if (!newsFeed.isFarcaster) {
                    newsFeedRepository.reply(newsFeed, text, via, productId, purchaseToken)
                } else {
                    newsFeedRepository.replyFarcaster(newsFeed, text, via, productId, purchaseToken)
                }
                // On success loading is cleared, then after a 200 ms pause Next is emitted; a
                // successful but null response emits nothing further.
                if (result.isSuccess){
                    uiEvent.emit(UiEvent.SetLoading(false))
                    delay(200L)
                    val response = result.getOrNull()
                    if (response != null) uiEvent.emit(UiEvent.Next(response))
                } else {
                    uiEvent.emit(UiEvent.SetLoading(false))
                    val error = result.exceptionOrNull()
                    // Shows the error's own message, falling back to the default error string.
                    context.toastLong(error.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
            }
        }

        /**
         * Initialized after the init block; the subscriptions there read it only when a tap
         * arrives, after construction has finished. Every failure or cancel callback clears
         * loading, and only onPurchased carries the flow on to the reply.
         */
        private val purchaseListener = object : StoreManager.PurchaseListener {
            override fun onProductNotFound(productId: String) {
                viewModelScope.launch {
                    uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_shop_not_support_region))
                }
            }

            override fun onLaunchPurchaseFlowFailed(responseCode: Int) {
                viewModelScope.launch {
                    uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong("Launch purchase flow failure ($responseCode)")
                }
            }

            override fun onUserCancelled(isSub: Boolean) {
                viewModelScope.launch { uiEvent.emit(UiEvent.SetLoading(false)) }
            }

            override fun onPurchaseFailed(responseCode: Int) {
                viewModelScope.launch {
                    uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_purchase_failure) + " ($responseCode)")
                }
            }

            override fun onAcknowledgeFailed(e: Throwable) {
                viewModelScope.launch {
                    uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_purchase_failure) + " (${e.message})")
                }
            }

            override fun onPurchased(isSub: Boolean, productId: String, purchaseToken: String) {
                // Pushing into replayIap triggers the subscription that sends the paid reply with
                // this product id and token.
                replayIap.accept(Pair(productId, purchaseToken))
            }


            override fun onVIP() {

            }


        }
    }
}
