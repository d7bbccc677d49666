/*
 * Backs a wallet screen: loadAllData runs four repository requests in parallel on the IO
 * dispatcher and publishes currency rates, balance, date-sorted history and the monetization flag
 * through LiveData and StateFlow outputs. A combine over rates, balance and the stored user
 * currency code recomputes a locally converted balance whenever any of the three changes.
 * Transaction-status events from the socket patch matching history entries and trigger a fresh
 * balance fetch. Construction order matters: the repositories are injected in init, so nothing
 * that touches them may run before that call.
 */
package me.selledex.uc.module.wallet

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.MonetizationPayload
import me.selledex.uc.model.TransactionStatus
import me.selledex.uc.model.WalletQueryBalanceResponse
import me.selledex.uc.network.socket.SocketManager
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.WalletRepository

interface WalletViewModel {
    interface Inputs {
        /** Loads currency rates, balance, history and user data concurrently. */
        fun loadAllData()
        fun convertToLocalCurrency(payload: MonetizationPayload)
    }

    interface Outputs {
        val balanceData: LiveData<WalletQueryBalanceResponse?>
        val historyData: LiveData<List<TransactionStatus>?>
        val currencyRates: StateFlow<Map<String, Double>?>
        val currencyConvertedBalance: LiveData<Pair<Double, String>?>
        val isLoading: LiveData<Boolean>
        val convertedPayload: LiveData<Pair<MonetizationPayload, String>?>
        val isMonetizationPermitted: LiveData<Boolean?>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * The class implements Inputs, Outputs and Type itself, so inputs and outputs both hand back
     * this same instance.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), WalletViewModel, Inputs, Outputs,
        Type {
        private val context get() = getApplication<Application>().applicationContext

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var walletRepository: WalletRepository
        /**
         * A StateFlow rather than LiveData, so it can feed combine and can be assigned from the IO
         * dispatcher. Setting a value equal to the current one emits nothing new.
         */
        private val _balanceData = MutableStateFlow<WalletQueryBalanceResponse?>(null)
        override val balanceData: LiveData<WalletQueryBalanceResponse?> = _balanceData.asLiveData()
        private val _historyData = MutableLiveData<List<TransactionStatus>?>()
        override val historyData: LiveData<List<TransactionStatus>?> = _historyData
        /**
         * Maps a currency code to the multiplier applied to base amounts. It stays null until the
         * first successful fetch, which blocks every conversion.
         */
        override val currencyRates = MutableStateFlow<Map<String, Double>?>(null)
        private val _isLoading = MutableLiveData(false)
        override val isLoading: LiveData<Boolean> = _isLoading
        override val inputs: Inputs = this
        override val outputs: Outputs = this
        private val _convertedPayload = MutableLiveData<Pair<MonetizationPayload, String>?>()
        override val convertedPayload: LiveData<Pair<MonetizationPayload, String>?> = _convertedPayload
        private val _isMonetizationPermitted = MutableLiveData<Boolean?>()
        override val isMonetizationPermitted: LiveData<Boolean?> = _isMonetizationPermitted
        private val socketManager = SocketManager.getInstance()
        private val storeManager = StoreManager.getInstance()
        /**
         * Null until the store manager holds a code, and while null no conversion is produced.
         */
        private val userCurrencyCode: StateFlow<String?> = storeManager.userCurrencyCode
        private val _currencyConvertedBalance = MutableLiveData<Pair<Double, String>?>()
        override val currencyConvertedBalance: LiveData<Pair<Double, String>?> = _currencyConvertedBalance

        init {
            onConnectStore()
            // Injection must precede observeTransactionStatus, whose collector calls getBalance on
            // walletRepository. A lateinit property read before injection throws
            // UninitializedPropertyAccessException.
            SelledexApplication.component.inject(this)
            observeTransactionStatus()
            observeCurrencyConversion()
        }

        /**
         * A null response from getMe leaves the permission flag unchanged.
         */
        suspend fun getMe() {
            meRepository.getMe()
                ?.let { _isMonetizationPermitted.postValue(it.isMonetizationPermitted()) }
        }

        private fun observeTransactionStatus() {
            viewModelScope.launch {
                // For each event, every history entry whose txHash matches gets the new status,
                // and duplicates are all updated. If history has not loaded yet, only the balance
                // refresh happens.
                socketManager.transactionStatusFlow.collect { socketStatus ->
                    _historyData.value?.let { currentList ->
                        val updatedList = currentList.map { transaction ->
                            if (transaction.txHash == socketStatus.txHash) {
                                transaction.copy(status = socketStatus.status)
                            } else {
                                transaction
                            }
                        }
                        _historyData.value = updatedList
                    }
                    // The balance is refetched after every event, including events that matched no
                    // history entry.
                    getBalance()
                }
            }
        }

        private fun onConnectStore() {
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onConnected() {
                    /* no-op */
                }

                override fun onBillingClientConnectFailed(responseCode: Int) {
                    // Shows the billing response code, then stores the device-locale currency so
                    // conversions still have a target code.
                    context.toastLong("Client connect failed ($responseCode)")
                    // Fall back to the currency of the device locale
                    val currencyCode = getUserCurrencyCode()
                    viewModelScope.launch {
                        storeManager.setLocalCurrencyCode(currencyCode)
                    }
                }
            })
        }

        private fun observeCurrencyConversion() {
            viewModelScope.launch {
                combine(
                    flow = currencyRates,
                    flow2 = _balanceData,
                    flow3 = userCurrencyCode
                ) { rates, balance, localCode ->
                    if (rates == null || balance == null || localCode == null) return@combine null

                    // A total that is absent or not numeric yields no result. For example, a total
                    // of "12.50" with rates["EUR"] = 0.9 emits Pair(11.25, "EUR").
                    val base = balance.total?.amount?.toDoubleOrNull() ?: return@combine null
                    val target = rates[localCode] ?: return@combine null
                    Pair(base * target, localCode)
                }.collect { result ->
                    if (result != null) {
                        _currencyConvertedBalance.postValue(result)
                    }
                }
            }
        }

        override fun loadAllData() {
            // This assignment uses value rather than postValue, so callers must be on the main
            // thread. The flag is cleared only after all four requests finish.
            _isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                // Each helper folds its Result and turns a failure into a toast instead of
                // throwing. One failed request therefore neither cancels the others nor leaves
                // isLoading stuck at true.
                awaitAll(
                    async { getCurrencyRates() },
                    async { getBalance() },
                    async { queryHistory() },
                    async { getMe() }
                )
                _isLoading.postValue(false)
            }
        }

        private suspend fun getCurrencyRates() {
            walletRepository.getCurrencyRates().fold(
                onSuccess = { currencyRates.emit(it) },
                onFailure = {
                    context.toastLong(it.errorString(context.getString(R.string.wallet_msg_error))
                    )
                }
            )
        }

        private suspend fun getBalance() {
            walletRepository.getBalance().fold(
                onSuccess = { _balanceData.value = it },
                onFailure = {
                    context.toastLong(it.errorString(context.getString(R.string.wallet_msg_error))
                    )
                }
            )
        }

        private fun getUserCurrencyCode(): String {
            // The currency is taken from the default locale's country; for example, Locale.JAPAN
            // gives "JPY".
            return Currency.getInstance(Locale.getDefault()).currencyCode
        }

        private suspend fun queryHistory() {
            walletRepository.queryHistory().fold(
                onSuccess = { response ->
                    val sorted = response.transactions
                        ?.sortedByDescending { it.txDate }
                    sorted?.let { withContext(Dispatchers.Main) { _historyData.value = it } }
                },
                onFailure = {
                    context.toastLong(it.errorString(context.getString(R.string.wallet_msg_error))
                    )
                }
            )
        }

        override fun convertToLocalCurrency(payload: MonetizationPayload) {
            // Returns silently if rates, the local code, or a rate for that code is missing, so no
            // conversion is posted in those cases.
            val rates = currencyRates.value ?: return
            val localCurrencyCode = userCurrencyCode.value ?: return
            val rate = rates[localCurrencyCode] ?: return
            // Every amount is multiplied by the same rate, and enableWithdraw is passed through
            // unchanged. For example, availableToWithdraw 20.0 at rate 1.5 becomes 30.0. The
            // constructor arguments are positional, so their order must match the constructor's
            // parameter order.
            val convertedPayload = MonetizationPayload(
                payload.lifetimeEarnings * rate,
                payload.inReview * rate,
                payload.availableToWithdraw * rate,
                payload.withdrawAmount * rate,
                payload.refundAmount * rate,
                payload.enableWithdraw
            )
            // The code is posted alongside the converted payload so the screen can label the
            // amounts with their currency.
            _convertedPayload.postValue(Pair(convertedPayload, localCurrencyCode))
        }
    }
}
