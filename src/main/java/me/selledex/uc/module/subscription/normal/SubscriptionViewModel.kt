/*
 * Backs the subscription screen: it takes lifecycle, "via" and purchase inputs as Rx relays, and
 * publishes an ordered product list as LiveData and one-off screen events as a SharedFlow. All
 * input wiring happens in init, and every subscription goes into a shared CompositeDisposable.
 * Resume connects the StoreManager and destroy disconnects it. A purchase tap is debounced, paired
 * with the latest via value and handed to launchPurchaseFlow. Its listener turns every store
 * outcome into a Loading(false) event, followed by a toast or success event where one applies.
 */
package me.selledex.uc.module.subscription.normal

import android.app.Application
import android.content.Context

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import com.vicpin.krealmextensions.queryFirst

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.model.SwipeLimit

class SubscriptionViewModel(application: Application) : AndroidViewModel(application),
    SubscriptionViewModelInputs, SubscriptionViewModelOutputs, SubscriptionViewModelType {

    /**
     * Both views return this same instance, so callers reach the same relays and streams through
     * either one.
     */
    override val inputs: SubscriptionViewModelInputs get() = this
    override val outputs: SubscriptionViewModelOutputs get() = this

    override val onResume = PublishRelay.create<Unit>()
    override val onDestroy = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay keeps the last via value. withLatestFrom below drops any purchase that
     * arrives before the first via is accepted.
     */
    override val onVia = BehaviorRelay.create<String>()
    override val onPurchase: PublishRelay<Pair<FragmentActivity, String>> = PublishRelay.create()
    /**
     * The Compose dialog's purchase input. Its host may be a plain ComponentActivity; the via is
     * the last one accepted, or empty when none was.
     */
    @JvmField
    val purchaseRelay: PublishRelay<Pair<ComponentActivity, String>> = PublishRelay.create()

    private val disposeBag = CompositeDisposable()

    private val context: Context get() = getApplication<Application>().applicationContext
    private val storeManager: StoreManager get() = StoreManager.getInstance()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val gson = Gson()

    /**
     * Written with postValue because the Rx chain in init can emit off the main thread.
     */
    private val mutableIapSubscription = MutableLiveData<List<IapSubscription>>()
    override val iapSubscription: LiveData<List<IapSubscription>> = mutableIapSubscription

    /**
     * With no replay or buffer, emit waits for current collectors and is lost if none are
     * collecting.
     */
    private val mutableUiEvent = MutableSharedFlow<SubscriptionUiEvent>()
    override val uiEvent: SharedFlow<SubscriptionUiEvent> = mutableUiEvent

    /**
     * Whether the user holds a subscription (Me.isVIP): the not-enough dialog then opens the
     * mission board, else it offers the subscription. Read from the stored profile on creation and
     * again after each purchase.
     */
    private val mutablePlanSelection = MutableLiveData<Boolean>()
    val planSelection: LiveData<Boolean> = mutablePlanSelection

    /**
     * The purchase flow as state for the Compose dialog. Loading stays on after a purchase until
     * consumeSubscriptionProductJob has run.
     */
    private val mutableInteractionState = MutableStateFlow(SubscriptionInteractionState())
    val interactionState: StateFlow<SubscriptionInteractionState> = mutableInteractionState

    init {
        // take(1) keeps only the first store/sort pair, so later store emissions never rebuild the
        // list.
        Observables.combineLatest(
            storeManager.subscriptions,
            getSubscriptionsSort()
        ).take(1)
            .map { (subscriptions, subscriptionsSort) ->
                val subs = ArrayList(subscriptions)
                // The result follows the remote sort order, not the store order. For store [a,b,c]
                // and sort [c,a,x], the list is [c,a]: x is skipped and b is dropped. A duplicated
                // sort id adds its product twice.
                val newSubList = arrayListOf<IapSubscription>()
                subscriptionsSort.forEach { sortId ->
                    subs.firstOrNull {
                        it.id == sortId
                    }?.let(newSubList::add)
                }
                newSubList
            }
            .subscribeBy(
                onError = {
                    it.record()
                },
                onNext = mutableIapSubscription::postValue
            ).disposeBy(disposeBag)

        // Every resume event calls connect again.
        onResume.subscribe {
            connect(mutableUiEvent)
        }.disposeBy(disposeBag)

        onDestroy.subscribe {
            storeManager.disconnect()
        }.disposeBy(disposeBag)

        // Taps less than 400 ms apart collapse into the last one. withLatestFrom nests the result
        // as ((activity, productId), via), which explains the it.first.first access.
        onPurchase.debounce(400, TimeUnit.MILLISECONDS)
            .withLatestFrom(onVia)
            .subscribe {
                launchPurchaseFlow(it.first.first, it.first.second, it.second, mutableUiEvent)
            }.disposeBy(disposeBag)

        purchaseRelay.debounce(400, TimeUnit.MILLISECONDS)
            .subscribe {
                launchPurchaseFlow(it.first, it.second, onVia.value.orEmpty(), mutableUiEvent)
            }.disposeBy(disposeBag)

        mutablePlanSelection.value = Me.isVIP()
    }

    /**
     * Shows the message of a failed purchase.
     */
    fun purchaseError(error: String) {
        context.showToast(error)
    }

    /**
     * Runs once a purchase has gone through the store: re-reads the VIP flag from the stored
     * profile, ends loading and then runs block.
     */
    fun consumeSubscriptionProductJob(block: SubscriptionViewModel.() -> Unit): Job =
        viewModelScope.launch {
            mutablePlanSelection.value = Me.isVIP()
            mutableInteractionState.update { it.copy(isLoading = false) }
            block()
        }

    /**
     * The Compose dialog's counterpart of SubscriptionSuccessDialogFragment: thanks the user by
     * name, then calls done.
     */
    fun didPurchaseSuccessful(context: Context, done: () -> Unit) {
        val displayName = Me().queryFirst()?.displayName.orEmpty()
        context.showToast(context.getString(R.string.membership_purchase_successful_page_text_description_thank_you).format(displayName))
        done()
    }

    /**
     * Forgets the last error and purchase, so a later dialog starts clean.
     */
    fun clearInteractionState() {
        mutableInteractionState.value = SubscriptionInteractionState()
    }

    /**
     * onConnected does nothing. Only a failed connection reaches the UI, as Loading(false) and
     * then a toast with the code.
     */
    private fun connect(mutableUiEvent: MutableSharedFlow<SubscriptionUiEvent>) {
        storeManager.connect(object : StoreManager.ConnectListener {
            override fun onConnected() {
            }

            override fun onBillingClientConnectFailed(code: Int) {
                viewModelScope.launch {
                    mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                    mutableInteractionState.update { it.copy(isLoading = false, error = "Client connect failed ($code)") }
                    mutableUiEvent.emit(
                        SubscriptionUiEvent.Toast(
                            "Client connect failed ($code)"
                        )
                    )
                }
            }
        })
    }

    /**
     * Emits one list synchronously on subscribe and never completes. If the JSON fails to parse or
     * cast, create routes the exception to onError, where it is recorded and no list is posted.
     */
    private fun getSubscriptionsSort(): Observable<List<String>> {
        return Observable.create<List<String>> {
            val subsSortListJson = remoteConfig.getString("iap_sort_subscription")
            val subsSortListMap = gson.fromJson(
                subsSortListJson,
                HashMap::class.java
            ) as MutableMap<String, MutableMap<String, List<String>>>? ?: mutableMapOf()
            // The review list is chosen when the remote review version is at or above the
            // installed version code. With 120 remote, version 120 gets "review" and version 121
            // gets "default". A missing key yields an empty list.
            if (remoteConfig.getLong("android_review_version") >= IntentUtils.getVersionCode(context)) {
                it.onNext(subsSortListMap["android"]?.get("review") ?: listOf())
            } else {
                it.onNext(subsSortListMap["android"]?.get("default") ?: listOf())
            }
        }
    }

    private fun launchPurchaseFlow(
        activity: ComponentActivity,
        productId: String,
        via: String,
        mutableUiEvent: MutableSharedFlow<SubscriptionUiEvent>,
    ) {
        // Loading(true) is emitted before the store call, so every listener path below must emit
        // Loading(false) to end it.
        viewModelScope.launch(Dispatchers.IO) {
            mutableUiEvent.emit(SubscriptionUiEvent.Loading(true))
            mutableInteractionState.update { it.copy(isLoading = true) }
            storeManager.purchase(
                activity,
                productId,
                via,
                listener = object : StoreManager.PurchaseListener {
                    // An unknown product id is reported with the region-unsupported message.
                    override fun onProductNotFound(productId: String) {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableInteractionState.update { it.copy(isLoading = false, error = context.getString(R.string.msg_shop_not_support_region)) }
                            mutableUiEvent.emit(
                                SubscriptionUiEvent.Toast(
                                    context.getString(
                                        R.string.msg_shop_not_support_region
                                    )
                                )
                            )
                        }
                    }

                    override fun onPurchaseFailed(code: Int) {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableInteractionState.update { it.copy(isLoading = false, error = context.getString(R.string.msg_purchase_failure) + " ($code)") }
                            mutableUiEvent.emit(
                                SubscriptionUiEvent.Toast(
                                    context.getString(R.string.msg_purchase_failure) + " ($code)",
                                )
                            )
                        }
                    }

                    // A user cancel only clears loading and shows no toast.
                    override fun onUserCancelled(isSub: Boolean) {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableInteractionState.update { it.copy(isLoading = false) }
                        }
                    }

                    override fun onAcknowledgeFailed(e: Throwable) {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableInteractionState.update { it.copy(isLoading = false, error = context.getString(R.string.msg_purchase_failure) + " (${e.message})") }
                            // The throwable's message is appended in parentheses and may read
                            // "null" if it has none.
                            mutableUiEvent.emit(
                                SubscriptionUiEvent.Toast(
                                    context.getString(R.string.msg_purchase_failure) + " (${e.message})",
                                )
                            )
                        }
                    }

                    // Reports success without touching the swipe limit, unlike onPurchased.
                    override fun onVIP() {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableUiEvent.emit(SubscriptionUiEvent.SubscriptionSuccess)
                            mutableInteractionState.update { it.copy(purchaseUnitId = productId) }
                        }
                    }

                    override fun onLaunchPurchaseFlowFailed(code: Int) {
                        viewModelScope.launch {
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            mutableInteractionState.update { it.copy(isLoading = false, error = "Launch purchase flow failure ($code)") }
                            mutableUiEvent.emit(
                                SubscriptionUiEvent.Toast(
                                    "Launch purchase flow failure ($code)",
                                )
                            )
                        }
                    }

                    // For a subscription, a new SwipeLimit is saved to Realm before any event is
                    // emitted. Loading(false) is sent first, and SubscriptionSuccess follows 300
                    // ms later.
                    override fun onPurchased(isSub: Boolean, id: String, token: String) {
                        viewModelScope.launch(Dispatchers.IO) {
                            if (isSub) {
                                RealmManager.save(SwipeLimit())
                            }
                            mutableUiEvent.emit(SubscriptionUiEvent.Loading(false))
                            delay(300)
                            mutableUiEvent.emit(SubscriptionUiEvent.SubscriptionSuccess)
                            mutableInteractionState.update { it.copy(purchaseUnitId = id) }
                        }
                    }
                }
            )
        }
    }
}
