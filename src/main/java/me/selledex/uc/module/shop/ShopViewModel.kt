/*
 * A shop screen's view model that tracks the user's rStar balance, its expiry and the user's
 * language, pages the products on offer, and turns purchase requests into checkout calls. Each
 * profile from meRepository goes to two places. A BehaviorRelay feeds the LiveData outputs and the
 * balance check on buy, and a StateFlow drives product paging. A buy request is paired with the
 * latest profile and either emits NotEnough or runs checkout on the IO dispatcher, which reports
 * progress and results through uiEvent. Products rejected as sold out are remembered so the paged
 * list shows them with zero quantity.
 */
package me.selledex.uc.module.shop

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.model.ChatToEarnProduct
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.MeRepository

interface ShopViewModel {
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        val buy: PublishRelay<ChatToEarnProduct>
    }

    interface Outputs {
        val rStar: LiveData<Long>
        val expire: LiveData<Pair<Long, String>>
        val language: LiveData<String>
        val uiEvent: SharedFlow<UiEvent>
        val productsFlow: Flow<PagingData<ChatToEarnProduct>>
    }

    /**
     * Implements Inputs, Outputs and Type itself, so inputs and outputs both return this instance.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var chatToEarnRepository: ChatToEarnRepository

        @Inject
        lateinit var meRepository: MeRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /** Input */
        override val buy = PublishRelay.create<ChatToEarnProduct>()

        /** Output */
        internal val _meFlow = MutableStateFlow<Me?>(null)
        /**
         * A BehaviorRelay keeps the latest profile, so withLatestFrom in the buy pipeline can pair
         * each purchase with it.
         */
        private val _me = BehaviorRelay.create<Me>()
        private val _rStar = MutableLiveData<Long>()
        private val _expire = MutableLiveData<Pair<Long, String>>()
        /**
         * Grows by one product each time checkout fails with code 11083. It is combined into
         * productsFlow to zero out those products' stock.
         */
        private val _removed = MutableStateFlow<List<ChatToEarnProduct>>(emptyList())
        private val _language = MutableLiveData<String>()
        internal val _uiEvent = MutableSharedFlow<UiEvent>()

        override val rStar: LiveData<Long> = _rStar
        override val expire: LiveData<Pair<Long, String>> = _expire
        override val language: LiveData<String> = _language
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val bag = CompositeDisposable()

        init {
            // Must run before the subscriptions below, because they call the lateinit
            // repositories.
            SelledexApplication.component.inject(this)

            _me.subscribe { me ->
                _language.postValue(me.language ?: "zh")
                _rStar.postValue(me.rStar?.total ?: 0L)
                val expiredAt = me.rStar?.expiredAt
                val expiring = me.rStar?.expiring
                if (expiredAt != null && expiring != null) {
                    // Both patterns leave the day unpadded. The zh pattern puts the year first and
                    // the other puts it last with an abbreviated month name.
                    val pattern = if (me.selledexLanguage == "zh") "yyyy-MM-d" else "d-MMM-yyyy"
                    // expiredAt is used as epoch milliseconds by Date(long).
                    val date = SimpleDateFormat(pattern, SystemUtils.getSelledexLocale()).format(Date(expiredAt))
                    _expire.postValue(Pair(expiring, date))
                } else {
                    // Pair(0L, "") is posted when either expiry field is missing, so observers
                    // always get a value.
                    _expire.postValue(Pair(0L, ""))
                }
            }.disposeBy(bag)

            // withLatestFrom drops any buy emitted before the first profile reaches _me.
            buy.withLatestFrom(_me).subscribe {
                viewModelScope.launch {
                    val (product, me) = it
                    // A null balance counts as 0. With price 50, a total of 49 gives NotEnough and
                    // a total of 50 proceeds, because the test is strictly less-than.
                    if ((me.rStar?.total ?: 0L) < product.price) {
                        _uiEvent.emit(UiEvent.NotEnough)
                    } else {
                        checkout(product)
                    }
                }
            }.disposeBy(bag)
            // Errors are only printed, and after an error this subscription receives no further
            // profiles.
            meRepository.getMeObservable().subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                viewModelScope.launch {
                    // The StateFlow emit is launched in a coroutine, while the relay accept below
                    // is synchronous.
                    _meFlow.emit(it)
                }
                _me.accept(it)
            }).disposeBy(bag)
        }

        /**
         * flatMapLatest cancels the previous product paging whenever a new non-null profile
         * arrives. cachedIn sits before combine, so a change to _removed re-maps the cached pages
         * without reloading them.
         */
        override val productsFlow: Flow<PagingData<ChatToEarnProduct>> = _meFlow.filterNotNull().flatMapLatest {
            chatToEarnRepository.getProducts(it)
        }.cachedIn(viewModelScope).combine(_removed) { data, soldOut ->
            // products already reported as sold out are shown with no stock left
            data.map { product ->
                if (soldOut.any { removed -> removed.id == product.id }) {
                    // Mutates the product object in place rather than copying it.
                    product.quantity = 0
                }
                product
            }
        }

        private val context: Context
            get() = getApplication<Application>().applicationContext

        override fun onCleared() {
            // Disposes the Rx subscriptions. Coroutines in viewModelScope are cancelled by the
            // framework.
            bag.clear()
            super.onCleared()
        }

        private suspend fun checkout(product: ChatToEarnProduct) {
            withContext(Dispatchers.IO) {
                // Every branch below emits Loading(false) before its result event.
                _uiEvent.emit(UiEvent.Loading(true))
                val checkout = chatToEarnRepository.checkout(product.id)
                when {
                    checkout.isSuccess -> {
                        // Deducts the price from the balance only after the server confirms
                        // checkout.
                        meRepository.decreaseRStar(product.price)
                        _uiEvent.emit(UiEvent.Loading(false))
                        // Checkout is emitted only when the success value is non-null.
                        checkout.getOrNull()?.let { _uiEvent.emit(UiEvent.Checkout(it.orderId, it.url)) }
                    }
                    else -> {
                        _uiEvent.emit(UiEvent.Loading(false))
                        val error = checkout.exceptionOrNull()
                        when {
                            // The server-side code 11082 is handled the same as the local balance
                            // check.
                            error is SelledexHttpException && error.code == 11082 -> {
                                _uiEvent.emit(UiEvent.NotEnough)
                            }
                            error is SelledexHttpException && error.code == 11083 -> {
                                // A new list is emitted rather than mutating the current one, so
                                // the StateFlow sees a changed value and productsFlow re-combines.
                                val removed = _removed.value.toMutableList()
                                removed.add(product)
                                _removed.emit(removed)
                                context.toastLong(R.string.msg_rstar_spend_fail)
                            }
                            else -> {
                                // This message is the fallback passed to errorString.
                                val default = context.getString(R.string.dialog_text_description_phone_verify_default_error)
                                context.toast(error.errorString(default))
                                context.toastLong(R.string.msg_rstar_spend_fail)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One-shot events for the screen: a balance prompt, loading state, and the order id and url of
     * a completed checkout.
     */
    sealed class UiEvent {
        object NotEnough : UiEvent()
        class Loading(val isLoading: Boolean) : UiEvent()
        class Checkout(val orderId: String, val url: String) : UiEvent()
    }
}
