/*
 * Wraps Google Play Billing in one shared instance that connects the billing client, loads product
 * lists, launches purchase flows and finishes each purchase by reporting it to the order
 * repository and consuming it. A successful connection pushes onStoreReady, which starts the
 * currency lookup, the product queries after a two-second delay, and any restore request waiting
 * on restorePublish. Purchase results arrive in onPurchasesUpdated, which hands the first purchase
 * to handlePurchase and then acknowledgeOrder, running in the coroutineScope saved by purchase or
 * restorePurchase. The listener, product id, via text and recover flag of the latest call sit in
 * fields and are read when the result comes back, so a second call before the first finishes
 * replaces them.
 */
package me.selledex.uc.manager

import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.OrderRepository

class StoreManager : PurchasesUpdatedListener {

    companion object {
        /**
         * Created eagerly when the companion loads; the init block injects dependencies from
         * SelledexApplication.component, so that component must be set before this instance is
         * first touched.
         */
        @JvmField val instance = StoreManager()

        @JvmStatic
        fun getInstance(): StoreManager = instance

        const val superLikeId = "android.super.like.10u"

        const val dmToUnlockImageId = "dm.to.unlock.image.299"

        /**
         * These two ids are private and appear only in ignoreAcknowledgeIds, so purchases of them
         * are consumed without a server acknowledgement.
         */
        private const val privateKeyMaleId = "selledex.production.private.key.male"
        private const val privateKeyFemaleId = "selledex.production.private.key.female"
        const val unlockChatRoomImgId = "selledex.unlock.img.chatroom.45"

        // Products that are consumed right away instead of being acknowledged by the server
        val ignoreAcknowledgeIds: List<String>
            get() = listOf(
                superLikeId,
                privateKeyMaleId,
                privateKeyFemaleId,
                unlockChatRoomImgId,
                dmToUnlockImageId,
            )

    }

    @Inject
    lateinit var context: Context

    internal val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    internal val gson = Gson()

    /**
     * purchase looks here first. isSub treats a product as a subscription only if it is in
     * subscriptionsSkus, so until that list holds entries every product is handled as a one-time
     * item.
     */
    internal val consumablesSkus = arrayListOf<ProductDetails>()
    internal val subscriptionsSkus = arrayListOf<ProductDetails>()
    /**
     * Grows on every successful query call and is never cleared; lookups take the first entry
     * whose productId matches.
     */
    private val otherSkus = arrayListOf<ProductDetails>()

    /**
     * acknowledgeOrder reads the period of the matching entry for the subscription analytics
     * event; with no match no event is logged.
     */
    internal var iapSubscriptions = listOf<IapSubscription>()

    internal var purchaseListener: PurchaseListener? = null
    /**
     * Kept only so onUserCancelled can say whether the cancelled product was a subscription.
     */
    private var currentProductId: String = ""

    private var connectListener: ConnectListener? = null
    /**
     * Set by purchase and read by acknowledgeOrder; restorePurchase leaves it unchanged, so a
     * restore uses the value from the last purchase call.
     */
    private var isRecover = false

    /**
     * Sent as the "via" property of the subscription analytics event only when not empty.
     */
    private var subscriptionVia = ""

    /**
     * A BehaviorRelay replays its last value, so every chain built in setupBinding receives Unit
     * even if subscribed late, and each later successful connection emits again and reruns them
     * all.
     */
    private val onStoreReady = BehaviorRelay.create<Unit>()
    /**
     * A PublishRelay keeps nothing, so a restore request is only seen by the combineLatest in
     * setupBinding, which holds it until onStoreReady has also emitted.
     */
    private val restorePublish = PublishRelay.create<Unit>()
    private val disposeBag = CompositeDisposable()

    /**
     * Consumables paired with subscriptions; filled only once both query chains have produced a
     * value.
     */
    val allProducts = BehaviorRelay.create<Pair<List<IapConsumable>, List<IapSubscription>>>()
    val subscriptions = BehaviorRelay.create<List<IapSubscription>>()
    /**
     * Holds a display string like symbol, amount and currency, built by the list form of query
     * when the chat room image product is among the cached results.
     */
    val unlockChatroomImgPrice = BehaviorRelay.create<String>()

    @Inject
    lateinit var orderRepository: OrderRepository

    /**
     * Null until Google Play or setLocalCurrencyCode supplies a code; the store-ready chain looks
     * it up only while it is null or empty.
     */
    private val _userCurrencyCode = MutableStateFlow<String?>(null)
    val userCurrencyCode: StateFlow<String?> get() = _userCurrencyCode

    internal val billingClient: BillingClient

    init {
        // Must run before the builder below, because the builder reads the injected lateinit
        // context.
        SelledexApplication.component.inject(this)
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Subscribes to the relays only after billingClient is assigned, since the chains call
        // into it.
        setupBinding()
    }

    private fun setupBinding() {
        onStoreReady
            .subscribe {
                launch(Dispatchers.IO) {
                    if (userCurrencyCode.value.isNullOrEmpty()) getUserCurrencyCodeFromGooglePlay()
                }
            }
            .disposeBy(disposeBag)
        // combineLatest needs a value from subscriptions, so allProducts first emits after the
        // chain below has published subscriptions; later subscription updates re-emit with the
        // latest consumables. retry(5) resubscribes from onStoreReady, whose replayed value reruns
        // the delay and query up to five more times before onError logs the error.
        onStoreReady
            .delay(2, TimeUnit.SECONDS)
            .flatMap {
                Observables.combineLatest(
                    queryConsumables(), subscriptions
                )
            }
            .retry(5)
            .subscribeBy(
                onError = {
                    Logger.e("IAP: ${it.message}")
                    it.record()
                },
                onNext = {
                    allProducts.accept(it)
                }
            )
            .disposeBy(disposeBag)

        // Publishes subscriptions, which also feeds the consumables chain above; errors are
        // retried the same way.
        onStoreReady
            .delay(2, TimeUnit.SECONDS)
            .flatMap {
                querySubscriptions()
            }
            .retry(5)
            .subscribeBy(
                onError = {
                    Logger.e("IAP: ${it.message}")
                    it.record()
                },
                onNext = {
                    subscriptions.accept(it)
                }
            )
            .disposeBy(disposeBag)

        // Runs restore once both relays have emitted and again on every later emission of either,
        // so a reconnect after a restore request restores again.
        Observables.combineLatest(onStoreReady, restorePublish).subscribe {
            restore()
        }.disposeBy(disposeBag)
    }

    /**
     * On success the store-ready chains start before the in-app purchase history is consumed and
     * before the connect listener hears of it; on failure only the listener is told, with the
     * response code.
     */
    fun initConnect() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onStoreReady.accept(Unit)
                    launch(Dispatchers.IO) {
                        consumeHistory()
                    }
                    connectListener?.onConnected()
                } else {
                    connectListener?.onBillingClientConnectFailed(billingResult.responseCode)
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The listener is stored first so initConnect can report to it. When connectionState equals 2
     * it is told it is connected at once and no new connection is started.
     */
    fun connect(listener: ConnectListener) {
        connectListener = listener
        if (billingClient.connectionState == 2) {
            connectListener?.onConnected()
        } else {
            initConnect()
        }

    }

    fun disconnect() {}

    /**
     * Consumes every owned in-app purchase, oldest purchaseTime first; a non-OK query result ends
     * it silently and the consume results are not checked.
     */
    internal suspend fun consumeHistory() {
        val historyResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        if (historyResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val history = historyResult.purchasesList
        history.sortedBy { it.purchaseTime }.forEach {
            consumePurchase(it.purchaseToken)
        }
    }

    /**
     * Reads the currency from the super like product's one-time offer. The answer comes back
     * through the callback, so the StateFlow changes later; a failed query, empty list or missing
     * offer leaves it as it was.
     */
    internal fun getUserCurrencyCodeFromGooglePlay() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(superLikeId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsResult ->
            val productDetailsList = productDetailsResult.productDetailsList
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                val productDetails = productDetailsList.firstNotNullOfOrNull { it.oneTimePurchaseOfferDetails }
                    ?: return@queryProductDetailsAsync
                val userCurrencyCode = productDetails.priceCurrencyCode
                _userCurrencyCode.value = userCurrencyCode
            }
        }
    }

    /**
     * Setting a code here before the store is ready stops the Google Play currency lookup.
     */
    suspend fun setLocalCurrencyCode(currencyCode: String) {
        _userCurrencyCode.emit(currencyCode)
    }

    /**
     * Returns a cached product from otherSkus when present; otherwise queries Google Play, caches
     * every returned product and returns the first. A non-OK result or empty list calls
     * onProductNotFound with the id and returns null.
     */
    suspend fun query(id: String, type: String = BillingClient.ProductType.INAPP): ProductDetails? {
        var productDetails = otherSkus.firstOrNull {
            it.productId == id
        }

        if (productDetails != null) return productDetails

        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(type)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = billingClient.queryProductDetails(queryProductDetailsParams)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseListener?.onProductNotFound(id)
            return null
        }
        val products = result.productDetailsList
        if (products.isNullOrEmpty()) {
            purchaseListener?.onProductNotFound(id)
            return null
        }
        otherSkus.addAll(products)
        productDetails = products.firstOrNull()

        return productDetails
    }

    /**
     * Queries all ids of one type in a single request, caches the results and returns the full
     * list; on failure onProductNotFound gets the id list as text. As a side effect it publishes
     * the chat room image price whenever that product is in the cache, even from an earlier call.
     */
    suspend fun query(ids: List<String>, type: String = BillingClient.ProductType.INAPP): List<ProductDetails>? {

        val productList = ids.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(type)
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = billingClient.queryProductDetails(queryProductDetailsParams)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseListener?.onProductNotFound(ids.toString())
            return null
        }
        val products = result.productDetailsList
        if (products.isNullOrEmpty()) {
            purchaseListener?.onProductNotFound(ids.toString())
            return null
        }
        otherSkus.addAll(products)
        val productDetails = otherSkus.firstOrNull {
            it.productId == unlockChatRoomImgId
        }

        val offerDetails = productDetails?.oneTimePurchaseOfferDetails
        if (offerDetails != null) {
            val userCurrencyCode = offerDetails.priceCurrencyCode
            val currency = Currency.getInstance(userCurrencyCode)
            val currencySymbol = currency.getCurrencySymbol()
            // Uses the default locale's number format with zero to two fraction digits, so a
            // parsed 45 is shown as "45" and 4.5 as "4.5".
            val format = NumberFormat.getInstance().apply {
                setCurrency(currency)
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }

            val priceNumber = format.parse(offerDetails.formattedPrice.removeFormat())
            val price = format.format(priceNumber)
            unlockChatroomImgPrice.accept("$currencySymbol$price $currency")
        }
        return products
    }

    /**
     * Saves the activity's lifecycleScope and the caller's details for onPurchasesUpdated, then
     * finds the product in subscriptionsSkus, consumablesSkus and otherSkus in that order. A
     * subscription is refused with onVIP when the stored Me record is VIP.
     */
    suspend fun purchase(activity: ComponentActivity, productId: String, subscriptionVia: String = "", isRecover: Boolean = false, listener: PurchaseListener) {
        this.coroutineScope = activity.lifecycleScope
        this.currentProductId = productId
        this.purchaseListener = listener
        this.subscriptionVia = subscriptionVia
        this.isRecover = isRecover

        val productDetails = subscriptionsSkus.firstOrNull { it.productId == productId }
            ?: consumablesSkus.firstOrNull { it.productId == productId }
            ?: otherSkus.firstOrNull { it.productId == productId }

        if (productDetails == null) {
            purchaseListener?.onProductNotFound(productId)
            return
        }

        if (isSub(productId)) {
            val me = RealmManager.query(Me::class.java)
            if (me?.isVIP == true) {
                purchaseListener?.onVIP()
                return
            }
        }

        // Only subscription products carry offer details, so one-time products get an empty token
        // and no offer token is set.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply {
                            if (offerToken.isNotNullOrEmpty()) setOfferToken(offerToken)
                        }
                        .build()
                )
            )
            .build()

        // The flow is launched on the main thread. An OK result means only that the flow started;
        // the cart entry is added then, and the outcome arrives later in onPurchasesUpdated.
        withContext(Dispatchers.Main) {
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    addCart(productId)
                }

                else -> {
                    purchaseListener?.onLaunchPurchaseFlowFailed(billingResult.responseCode)
                }
            }
        }
    }

    internal suspend fun addCart(productId: String) = withContext(Dispatchers.IO) {
        orderRepository.addCart(productId)
    }

    /**
     * Set by purchase or restorePurchase; onPurchasesUpdated and restore launch their work in it,
     * so one of those calls must come first.
     */
    internal lateinit var coroutineScope: CoroutineScope
    /**
     * Each branch acts only on the first purchase in the list. A cancel both cancels the server
     * order and tells the listener; an already owned item is consumed without any listener call.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let {
                    coroutineScope.launch(Dispatchers.IO) {
                        handlePurchase(it.first())
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchases?.let {
                    coroutineScope.launch(Dispatchers.IO) {
                        cancelOrder(it.first())
                    }
                }

                purchaseListener?.onUserCancelled(isSub(currentProductId))
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                purchases?.let {
                    coroutineScope.launch(Dispatchers.IO) {
                        consumePurchase(it.first().purchaseToken)
                    }
                }
            }

            else -> purchaseListener?.onPurchaseFailed(billingResult.responseCode)
        }
    }

    /**
     * Pending purchases are left alone. An unacknowledged purchase waits two seconds and goes to
     * acknowledgeOrder; an already acknowledged one is consumed and reported with empty id and
     * token.
     */
    internal suspend fun handlePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PENDING -> {
            }

            Purchase.PurchaseState.PURCHASED -> {
                if (!purchase.isAcknowledged) {
                    delay(2000)
                    acknowledgeOrder(purchase.products.first(), purchase.purchaseToken)
                } else {
                    consumePurchase(purchase.purchaseToken)
                    purchaseListener?.onPurchased(isSub(purchase.products.first()), "", "")
                }
            }

            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                consumePurchase(purchase.purchaseToken)
            }
        }
    }

    /**
     * Products in ignoreAcknowledgeIds are consumed at once and reported as non-subscriptions.
     * Others are acknowledged with the order repository, sent as a subscription when isSub is true
     * or when recovering.
     */
    private suspend fun acknowledgeOrder(productId: String, purchaseToken: String) {
        if (ignoreAcknowledgeIds.find { it == productId } != null) {
            consumePurchase(purchaseToken)
            purchaseListener?.onPurchased(false, productId, purchaseToken)
            return
        }

        val isSub = isSub(productId) || isRecover
        val result = orderRepository.acknowledgeOrder(productId, purchaseToken, isSub, isRecover)

        // On failure the purchase is still consumed after two seconds, then the error goes to the
        // listener instead of onPurchased.
        if (result.isFailure) {
            delay(2000)
            consumePurchase(purchaseToken)
            // isFailure means an exception is present.
            val failure = result.exceptionOrNull()!!
            purchaseListener?.onAcknowledgeFailed(failure)
            return
        }

        // Logs the analytics event only for a new subscription whose period is known; for a "3"
        // period the type is "3 months".
        if (isSub && !isRecover) {
            iapSubscriptions.firstOrNull { it.id == productId }?.period?.let { period ->
                val subEventParam = toSubEventParam(period)
                val analytics = Analytics.Builder()
                    .setEventProperty("type", subEventParam)

                if (subscriptionVia.isNotEmpty()) {
                    analytics.setEventProperty("via", subscriptionVia)
                }
                analytics.logEvent(context, "subscription_plan_confirmed")
            }
        }
        delay(2000)
        consumePurchase(purchaseToken)
        // Reports isSub(productId) rather than the local flag, so a recovered product missing from
        // subscriptionsSkus is reported as a non-subscription.
        purchaseListener?.onPurchased(isSub(productId), productId, purchaseToken)
    }

    /**
     * The consume result is not checked, so a failed consume goes unreported.
     */
    internal suspend fun consumePurchase(purchaseToken: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        billingClient.consumePurchase(consumeParams)
    }

    /**
     * Any exception from the repository is recorded and not rethrown, so a failed cancel never
     * reaches the caller.
     */
    internal suspend fun cancelOrder(purchase: Purchase) = try {
        val productId = purchase.products.first()
        orderRepository.cancelOrder(productId, purchase.purchaseToken)
    }
    catch (e: Exception) {
        e.record()
    }

    private fun isSub(productId: String): Boolean {
        return subscriptionsSkus.any { it.productId == productId }
    }

    /**
     * Saves the scope and listener that restore will use, then signals restorePublish; restore
     * runs only once the store is ready.
     */
    fun restorePurchase(coroutineScope: CoroutineScope, listener: PurchaseListener) {
        this.coroutineScope = coroutineScope
        this.purchaseListener = listener
        restorePublish.accept(Unit)
    }

    /**
     * Picks the subscription purchase with the latest purchaseTime and runs it through addCart and
     * acknowledgeOrder as a new order. The error and empty paths call the listener on the main
     * thread, while acknowledgeOrder calls it from the IO dispatcher.
     */
    private fun restore() {
        coroutineScope.launch(Dispatchers.IO) {
            val history = billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val responseCode = history.billingResult.responseCode
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                withContext(Dispatchers.Main) {
                    purchaseListener?.onPurchaseFailed(responseCode)
                }
                return@launch
            }

            val records = history.purchasesList
            val record = records.maxByOrNull {
                it.purchaseTime
            }

            if (record == null) {
                withContext(Dispatchers.Main) {
                    purchaseListener?.onProductNotFound("")
                }
                return@launch
            }

            val productId = record.products.first()
            addCart(productId)
            acknowledgeOrder(productId, record.purchaseToken)
        }
    }

    /**
     * Hands the emitter to QueryConsumablesTask, which decides what is emitted and whether it ends
     * in an error.
     */
    private fun queryConsumables(): Observable<List<IapConsumable>> {
        return Observable.create {
            launch(Dispatchers.IO) {
                QueryConsumablesTask(this@StoreManager, it).run()
            }
        }
    }

    /**
     * The emitter goes to querySubscriptionsBlock, which decides the emissions.
     */
    private fun querySubscriptions(): Observable<List<IapSubscription>> {
        return Observable.create {
            launch(Dispatchers.IO) {
                querySubscriptionsBlock(it)
            }
        }
    }

    /**
     * Turns "12.00" into "12".
     */
    private fun removeFraction(string: String): String {
        return string.replace(".00", "")
    }

    /**
     * A period of "1" gives "1 month"; any other value, such as "6", gives "6 months".
     */
    private fun toSubEventParam(period: String): String {
        return if (period == "1") "1 month"
        else "$period months"
    }

    /**
     * Filled in by connect; onConnected comes either at once or after setup finishes, and a
     * failure passes the billing response code.
     */
    interface ConnectListener {
        fun onConnected()
        fun onBillingClientConnectFailed(code: Int)
    }

    /**
     * All callbacks go to the listener saved by the latest purchase or restorePurchase call;
     * onPurchased receives empty id and token for purchases that were already acknowledged.
     */
    interface PurchaseListener {
        fun onPurchaseFailed(code: Int)
        fun onLaunchPurchaseFlowFailed(code: Int)
        fun onUserCancelled(isSub: Boolean)
        fun onAcknowledgeFailed(e: Throwable)
        fun onPurchased(isSub: Boolean, id: String, token: String)
        fun onProductNotFound(productId: String)
        fun onVIP()
    }
}
