/*
 * Drives a subscription promotion screen: it finds which subscription product to sell from remote
 * config, matches it against the store's product list, and runs the purchase through StoreManager.
 * The screen feeds input through relays and calls onCreated and onViewed, and it gets results back
 * as LiveData values and one-shot UiEvent emissions. Those events pick a layout, toggle a loading
 * indicator or close the screen. The productId relay is shared by the product lookup and the
 * purchase stream, so a purchase only starts once an id has been published. onCleared tears down
 * the countdown timer, the store connection and all Rx subscriptions.
 */
package me.selledex.uc.module.subscription.promotion

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.Timer
import java.util.TimerTask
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
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.PromotionRepository

/**
 * Groups the screen contract so a view can hold inputs and outputs separately while one ViewModel
 * class implements both.
 */
interface SubscriptionPromotionViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
        /**
         * Gets a Unit each time the countdown reaches zero.
         */
        val expired: MutableLiveData<Unit>
    }

    interface Inputs {
        /**
         * Takes an end time, which is handed to DateUtils.remains; every value starts a new
         * countdown timer.
         */
        val remains: PublishRelay<Long>
        /**
         * Each activity pushed here is paired with the latest product id and starts a purchase.
         */
        val purchase: PublishRelay<FragmentActivity>
        /**
         * Forwarded to StoreManager.purchase, and compared against SubscriptionVia.PROMOTION in
         * onViewed.
         */
        var subscriptionVia: String
        fun onCreated()
        fun onViewed()
    }

    interface Outputs {
        val likes: LiveData<String>
        val counter: LiveData<String>
        val product: LiveData<IapSubscription>
        val uiEvent: SharedFlow<UiEvent>
        val imageList: LiveData<Pair<String, List<Int>>>
    }

    /**
     * One-shot commands for the view: the first three choose the page layout, SetLoading toggles a
     * busy indicator, and Finish closes the screen.
     */
    sealed class UiEvent {
        object WhoLikeMe : UiEvent()
        object NoAd : UiEvent()
        object FeatureList : UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()
        object Finish : UiEvent()
    }

    /**
     * Implements Inputs, Outputs and Type itself, so inputs and outputs both return this.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var promotionRepository: PromotionRepository

        override val remains = PublishRelay.create<Long>()

        override val purchase = PublishRelay.create<FragmentActivity>()

        override var subscriptionVia: String = ""

        private val _likes = MutableLiveData<String>()
        override val likes: LiveData<String> get() = _likes

        private val _counter = MutableLiveData<String>()
        override val counter: LiveData<String> get() = _counter

        private val _product = MutableLiveData<IapSubscription>()
        override val product: LiveData<IapSubscription> get() = _product

        private val _imageList = MutableLiveData<Pair<String, List<Int>>>()
        override val imageList: LiveData<Pair<String, List<Int>>> get() = _imageList

        /**
         * Created with no replay or buffer, so an event emitted while nothing collects is dropped,
         * not held for a later collector.
         */
        internal val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

        override val expired: MutableLiveData<Unit> = MutableLiveData()

        override val inputs: Inputs
            get() = this

        override val outputs: Outputs
            get() = this

        private var timer: Timer? = null

        private val bag = CompositeDisposable()

        val storeManager = StoreManager.getInstance()

        /**
         * A BehaviorRelay keeps the last id, which lets the later purchase stream read it with
         * withLatestFrom.
         */
        private val productId = BehaviorRelay.create<String>()

        private val remoteConfig = FirebaseRemoteConfig.getInstance()

        /**
         * Toasts use the application context, so no Activity is held.
         */
        private val context: Context get() = getApplication<Application>().applicationContext

        /**
         * Every failure callback emits SetLoading(false) to undo the SetLoading(true) sent before
         * the purchase, and most also show a toast with the error code.
         */
        val purchaseListener = object : StoreManager.PurchaseListener {
            // The account already has VIP, so the screen closes without buying.
            override fun onVIP() {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.Finish)
                }
            }

            override fun onLaunchPurchaseFlowFailed(code: Int) {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong("Launch purchase flow failure ($code)")
                }
            }

            override fun onProductNotFound(productId: String) {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_shop_not_support_region))
                }
            }

            override fun onUserCancelled(isSub: Boolean) {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
            }

            override fun onPurchaseFailed(code: Int) {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_purchase_failure) + " ($code)")
                }
            }

            override fun onAcknowledgeFailed(e: Throwable) {
                viewModelScope.launch(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_purchase_failure) + " (${e.message})")
                }
            }

            override fun onPurchased(isSub: Boolean, id: String, token: String) {
                // Stores a fresh SwipeLimit through RealmManager before emitting Finish, so the
                // save is done before the screen is told to close.
                viewModelScope.launch(Dispatchers.IO) {
                    RealmManager.save(SwipeLimit())
                    _uiEvent.emit(UiEvent.Finish)
                }
            }
        }

        /**
         * Disconnects the store, stops any running countdown and disposes every Rx subscription
         * before the base class clears.
         */
        override fun onCleared() {
            storeManager.disconnect()
            timer?.cancel()
            timer = null
            bag.clear()
            super.onCleared()
        }

        init {
            // Fills meRepository and promotionRepository, which must happen before loadUi uses
            // them.
            SelledexApplication.component.inject(this)

            // take(1) freezes the first product list, so a later id, such as a fallback sent after
            // a failed activation, is looked up again in that same list. If no product matches the
            // id, first throws and the stream ends in onError.
            val productObservable = Observable.combineLatest(
                productId,
                storeManager.subscriptions.take(1),
                BiFunction { productId: String, products: List<IapSubscription> -> products.first { it.id == productId } }
            )

            productObservable.subscribeBy(
                onNext = {
                    _product.postValue(it)
                    viewModelScope.launch {
                        // Keeps the loading indicator up for another half second after the product
                        // is posted.
                        delay(500)
                        _uiEvent.emit(UiEvent.SetLoading(false))
                    }
                },
                onError = {
                    it.record()
                    viewModelScope.launch {
                        // On a failed lookup the error is recorded and only the spinner is
                        // cleared, and no product is posted.
                        _uiEvent.emit(UiEvent.SetLoading(false))
                    }
                }
            ).disposeBy(bag)

            // Every remaining-time value starts a new countdown.
            remains.subscribe { setupTimer(it) }.disposeBy(bag)

            // withLatestFrom drops clicks that arrive before any product id exists; each pair
            // carries the activity first and the id second.
            purchase.withLatestFrom(productId).subscribeBy(
                onNext = {
                    Analytics.Builder().logEvent(context, "sub_promo_buy_clicked")
                    viewModelScope.launch(Dispatchers.IO) {
                        _uiEvent.emit(UiEvent.SetLoading(true))
                        // Runs after SetLoading(true), so every listener path that ends the flow
                        // can clear it.
                        storeManager.purchase(it.first, it.second, subscriptionVia, listener = purchaseListener)
                    }
                },
                onError = { it.record() },
            ).disposeBy(bag)
        }

        /**
         * Must be called by the view to start the id lookup, the UI choice and the store
         * connection. A failed connect only clears loading and shows the code.
         */
        override fun onCreated() {
            loadProductId(0)
            loadUi()
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onBillingClientConnectFailed(code: Int) {
                    viewModelScope.launch(Dispatchers.Main) {
                        _uiEvent.emit(UiEvent.SetLoading(false))
                        context.toastLong("Client connect failed ($code)")
                    }
                }

                override fun onConnected() {

                }
            })
        }

        /**
         * The times argument is not used in the body.
         */
        private fun loadProductId(times: Int) {
            viewModelScope.launch {
                try {
                    // A cache expiration of zero makes remote config ask the server instead of
                    // reusing cached values; the fetched values only become readable after
                    // activate succeeds.
                    remoteConfig.fetch(0L).addOnCompleteListener {
                        if (it.isSuccessful) {
                            remoteConfig.activate().addOnCompleteListener { task ->
                                if (task.isSuccessful) productId.accept(remoteConfig.getString("android_subscription_premium_id"))
                                else useDefaultProductId()
                            }
                        } else {
                            // A failed fetch or activation, or an exception thrown while starting
                            // the fetch, sends the fallback id so the product lookup can still go
                            // ahead.
                            useDefaultProductId()
                        }
                    }
                } catch (error: Exception) {
                    useDefaultProductId()
                }
            }
        }

        /**
         * Starts from a hard-coded id, then tries the iap_subscription_premium_id JSON map and
         * takes its Android entry; for example {"Android":"x"} gives x. Any parse exception keeps
         * the hard-coded id.
         */
        private fun useDefaultProductId() {
            var id = "selledex.sub.1m.790"
            try {
                val type = object : TypeToken<Map<String, String>>(){}.type
                val data = Gson().fromJson<Map<String, String>>(FirebaseRemoteConfig.getInstance().getString("iap_subscription_premium_id"), type)
                data["Android"]?.let { id = it }
            } catch (error: Exception) {
                // Do nothing
            }
            productId.accept(id)
        }

        private fun loadUi() {
            viewModelScope.launch(Dispatchers.IO) {
                // If refreshing the user fails, nothing is emitted and the screen keeps its
                // current layout.
                val me = meRepository.updateMe(false).getOrNull() ?: return@launch
                delay(500)
                // Checked in order: the who-liked-me flags win over no-ads, and FeatureList is the
                // default.
                if (me.isWhoLikeMe() || me.isPromoWhoLikedYou()) {
                    // Images and the like count are posted before the WhoLikeMe event, so the
                    // layout has its data when it switches.
                    loadImages(me)
                    _likes.postValue((me.promotionPageLike ?: 0).toString())
                    _uiEvent.emit(UiEvent.WhoLikeMe)
                } else if (me.isNoAds()) {
                    _uiEvent.emit(UiEvent.NoAd)
                } else {
                    _uiEvent.emit(UiEvent.FeatureList)
                }
            }
        }

        override fun onViewed() {
            viewModelScope.launch(Dispatchers.IO) {
                // The viewed call is made only when the screen was opened from a promotion.
                if (subscriptionVia == SubscriptionVia.PROMOTION.value) {
                    promotionRepository.viewed()
                }
            }
        }

        /**
         * Ticks on a non-daemon timer thread every second, starting at once, and posts values
         * because it runs off the main thread.
         */
        private fun setupTimer(endAd: Long) {
            timer?.cancel()
            timer = Timer("VIDEO_AD_COUNT_DOWN_TIMER", false).apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        var time = DateUtils.remains(endAd, "HH:mm:ss")
                        // At "0" the timer cancels itself, signals expired and shows 00:00:00
                        // instead of the raw value.
                        if (time == "0") {
                            timer?.cancel()
                            timer = null
                            expired.postValue(Unit)
                            time = "00:00:00"
                        }
                        _counter.postValue(time)
                    }
                }, 0, 1000)
            }
        }

        /**
         * Builds a layout code from preference and gender plus 76 distinct random numbers in 0 to
         * 999.
         */
        private fun loadImages(me: Me) {
            val images = mutableListOf<Int>()
            val gender = me.gender
            val meetingPref = me.meetPreference?.code

            // For example, preference male with gender 1 gives MM and any other gender gives FM; a
            // preference that is neither male nor female, or null, gives ALL.
            val imageCode = if (meetingPref == "male") {
                if (gender == 1)
                    "MM"
                else
                    "FM"
            } else if (meetingPref == "female") {
                if (gender == 1)
                    "MF"
                else
                    "FF"
            } else {
                "ALL"
            }

            (0 until 1000).toList().shuffled().take(76).shuffled().forEach { images.add(it) }
            // Posted from the IO coroutine, so postValue is used.
            _imageList.postValue(Pair(imageCode, images))
        }
    }
}
