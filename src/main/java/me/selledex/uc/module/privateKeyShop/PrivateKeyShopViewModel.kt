/*
 * Runs a shop screen for one-time store purchases: it loads the shop from a remote repository,
 * prices its items with the store's offer price, shows a one-second countdown, and completes a
 * purchase by sending the store's purchase id and token back to the repository. Inputs arrive
 * through Rx relays and onResume. Outputs are LiveData for the items and the countdown text, plus
 * a SharedFlow of loading and success events. onCreated leads to loadKeyShop, which starts the
 * countdown and then loadProduct. A checkout calls storeManager.purchase, whose listener feeds
 * onCheckedOut, and that is joined with the latest onCheckout pair to call the repository. Relay
 * subscriptions and the timer are released in onCleared.
 */
package me.selledex.uc.module.privateKeyShop

import android.app.Application
import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.manager.getCurrencySymbol
import me.selledex.uc.manager.removeFormat
import me.selledex.uc.model.PrivateKeyCheckoutResponse
import me.selledex.uc.model.PrivateKeyShop
import me.selledex.uc.model.PrivateKeyShopItem
import me.selledex.uc.remote.repository.PrivateKeyShopRepository

interface PrivateKeyShopViewModel {

    interface Inputs {
        fun onResume()
        val onCreated: PublishRelay<Unit>
        /**
         * A BehaviorRelay keeps the latest activity and item pair, so onCheckedOut can look up
         * which item the purchase was for.
         */
        val onCheckout: BehaviorRelay<Pair<FragmentActivity, PrivateKeyShopItem>>
    }

    interface Outputs {
        val items: LiveData<List<PrivateKeyShopItem>>
        val countdown: LiveData<String>
        /**
         * The flow has no replay, so events emitted while nothing collects are not kept for later
         * collectors.
         */
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class CheckoutSuccess(val privateKeyCheckoutResponse: PrivateKeyCheckoutResponse) : UiEvent()
    }

    /**
     * The class implements Inputs, Outputs and Type itself, so inputs and outputs both return this
     * instance.
     */
    class ViewModel(application: Application) : AndroidViewModel(application),
        Inputs, Outputs, Type {

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Set by the injection call at the start of init, before any subscription can reach the
         * repository.
         */
        @Inject lateinit var privateKeyShopRepository: PrivateKeyShopRepository

        override val onCreated = PublishRelay.create<Unit>()

        override val onCheckout = BehaviorRelay.create<Pair<FragmentActivity, PrivateKeyShopItem>>()

        private val _items = MutableLiveData<List<PrivateKeyShopItem>>()

        override val items: LiveData<List<PrivateKeyShopItem>> = _items

        private val _countdown = MutableLiveData<String>()

        override val countdown: LiveData<String> = _countdown

        private val _uiEvent = MutableSharedFlow<UiEvent>()

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        internal val context: Context get() = getApplication<Application>().applicationContext

        private val storeManager = StoreManager.getInstance()

        private val bag = CompositeDisposable()

        private val onKeyShop = BehaviorRelay.create<PrivateKeyShop>()

        /**
         * Carries the purchase id and token that purchaseListener.onPurchased reports.
         */
        private val onCheckedOut = PublishRelay.create<Pair<String, String>>()  // id to token

        init {
            SelledexApplication.component.inject(this)
            // throttleFirst lets one creation signal through and drops any others that arrive
            // within the next second.
            onCreated
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.SetLoading(true))
                        // The failure paths inside loadKeyShop and loadProduct emit
                        // SetLoading(false) to clear this loading state.
                        withContext(Dispatchers.IO) { loadKeyShop() }
                    }
                }
                .disposeBy(bag)

            onCheckout
                .subscribe { (activity, item) ->
                    viewModelScope.launch(Dispatchers.IO) {
                        _uiEvent.emit(UiEvent.SetLoading(true))
                        // The purchase result does not come back from this call; it arrives
                        // through purchaseListener.
                        storeManager.purchase(activity, item.productId, listener = purchaseListener)
                    }
                }
                .disposeBy(bag)

            // withLatestFrom pairs each purchase with the most recent onCheckout value; a purchase
            // that arrives before any checkout is dropped.
            onCheckedOut
                .withLatestFrom(onCheckout)
                .subscribe { (payload, checkoutItem) ->
                    val (id, token) = payload
                    val item = checkoutItem.second
                    viewModelScope.launch(Dispatchers.IO) {
                        // A failed checkout result clears loading and shows the error text, and no
                        // CheckoutSuccess is emitted for it.
                        privateKeyShopRepository.checkout(item.id, id, token).onSuccess { response ->
                            _uiEvent.emit(UiEvent.CheckoutSuccess(response))
                        }.onFailure {
                            _uiEvent.emit(UiEvent.SetLoading(false))
                            context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
                        }
                    }
                }
                .disposeBy(bag)
        }

        override fun onResume() {
            // Only a failed connection is reported to the screen, by clearing loading and showing
            // a toast.
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onConnected() {
                    // do nothing
                }

                override fun onBillingClientConnectFailed(code: Int) {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.SetLoading(false))
                        context.toastLong("Client connect failed ($code)")
                    }
                }
            })
        }

        /**
         * The shop's endAt is divided by 1000 and then counted down one unit per second, so 90,000
         * becomes 90 ticks. A failed fetch clears loading and shows the error text, with the
         * internal-server message as the fallback.
         */
        internal suspend fun loadKeyShop() {
            privateKeyShopRepository.get().onSuccess { keyShop ->
                endAt = keyShop.endAt / 1000
                startCountdown()
                loadProduct(keyShop)
            }.onFailure {
                _uiEvent.emit(UiEvent.SetLoading(false))
                context.toastLong(it.errorString(context.getString(R.string.error_internal_server)))
            }
        }

        private suspend fun loadProduct(keyShop: PrivateKeyShop) {
            // Only the first item's productId is queried, and that single offer price is applied
            // to every item.
            val productId = keyShop.items.firstOrNull()?.productId
            if (productId.isNullOrEmpty()) {
                _uiEvent.emit(UiEvent.SetLoading(false))
                context.toastLong(context.getString(R.string.error_internal_server))
                return
            }

            val product = storeManager.query(productId)
            // If the query returns null or has no one-time offer, nothing is posted and loading is
            // cleared. sortedBy on !isSoldOut puts sold-out items (key false) before items in stock
            // (key true), and the stable sort keeps the original order inside each group.
            product?.oneTimePurchaseOfferDetails?.let { details ->
                val newItems = keyShop.items.toMutableList()
                    .sortedBy { !it.isSoldOut() }

                val currencyCode = details.priceCurrencyCode
                val currency = Currency.getInstance(currencyCode)
                val currencySymbol = currency.getCurrencySymbol()
                val numberFormat = NumberFormat.getInstance()
                numberFormat.currency = currency
                numberFormat.maximumFractionDigits = 2
                numberFormat.minimumFractionDigits = 0
                // The store's formatted price is stripped by removeFormat, parsed, and formatted
                // again with zero to two fraction digits, so 12.50 becomes "12.5" and 30.00
                // becomes "30". parse throws if the stripped text is not a number.
                val price = numberFormat.format(numberFormat.parse(details.formattedPrice.removeFormat()))

                newItems.forEach {
                    // The text is the currency symbol and the price, followed by the currency's
                    // string form after a space.
                    it.storePrice = "$currencySymbol$price $currency"
                }
                // postValue is used because this code runs on the IO dispatcher.
                _items.postValue(newItems)
            } ?: run {
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        private var timer: Timer? = null

        private var endAt: Long = 0L

        private fun startCountdown() {
            cancelCountdown()
            val now = endAt
            // A remaining value of five or less gets 86400 added, one day in seconds, so 3 becomes
            // 86403 instead of reloading almost at once.
            if (now <= 5L) {
                endAt += 86400
            }

            // The timer thread is not a daemon. The first tick runs immediately (delay 0), and
            // later ticks follow every 1000 ms.
            val timer = Timer("PRIVATE_KEY_COUNTDOWN", false)
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    tick()
                }
            }, 0, 1000)
            this.timer = timer
        }

        private fun cancelCountdown() {
            timer?.cancel()
            timer = null
        }

        private fun tick() {
            // This runs on the timer thread, which is why both outputs below use postValue.
            endAt--

            if (endAt <= 0L) {
                // At zero the timer stops, the display shows zeros, and the shop is reloaded,
                // which sets a new endAt and starts a new countdown.
                cancelCountdown()
                _countdown.postValue("00 : 00 : 00")
                viewModelScope.launch(Dispatchers.IO) { loadKeyShop() }
            } else {
                _countdown.postValue(stringFromTimeInterval(endAt))
            }
        }

        /**
         * Hours are not wrapped: 3725 gives "01 : 02 : 05" and 90000 gives "25 : 00 : 00".
         */
        private fun stringFromTimeInterval(time: Long): String {
            val seconds = time % 60
            val minutes = time / 60 % 60
            val hours = time / 3600
            return String.format("%02d : %02d : %02d", hours, minutes, seconds)
        }

        /**
         * Every path except onPurchased and onVIP emits SetLoading(false). Paths with a code or
         * error also show a toast.
         */
        internal val purchaseListener = object : StoreManager.PurchaseListener {
            override fun onVIP() {
                // do nothing
            }

            override fun onPurchased(isSub: Boolean, id: String, token: String) {
                // Passes the result on to the onCheckedOut pipeline set up in init, which calls
                // the repository's checkout.
                onCheckedOut.accept(id to token)
            }

            override fun onUserCancelled(isSub: Boolean) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
            }

            override fun onPurchaseFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong("${context.getString(R.string.msg_purchase_failure)} ($code)")
                }
            }

            override fun onLaunchPurchaseFlowFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong("Launch purchase flow failure ($code)")
                }
            }

            override fun onAcknowledgeFailed(e: Throwable) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong("${context.getString(R.string.msg_purchase_failure)} (${e.message})")
                }
            }

            // A product the store cannot find is reported to the user as the shop not being
            // supported in their region.
            override fun onProductNotFound(productId: String) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    context.toastLong(context.getString(R.string.msg_shop_not_support_region))
                }
            }
        }

        /**
         * The timer is cancelled before the relay subscriptions are disposed, so no further tick
         * can start a reload.
         */
        override fun onCleared() {
            cancelCountdown()
            bag.clear()
            super.onCleared()
        }
    }

}
