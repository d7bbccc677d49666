/*
 * Drives the send-confirmation screen. estimateGasFee fetches a fee estimate from WalletRepository
 * and publishes it through data. send submits the transfer and sets navigateToWallet when it
 * succeeds. Both methods set isLoading on the calling thread, run the repository call on
 * Dispatchers.IO inside viewModelScope, show a long toast with the failure's error text when the
 * call fails, and clear isLoading after either outcome. The nested ViewModel acts as its own
 * inputs and outputs, and its repository is filled by injection during construction.
 */
package me.selledex.uc.module.wallet.sendconfirm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.EstimateGasFeeResponse
import me.selledex.uc.remote.repository.WalletRepository

interface SendConfirmViewModel {

    /** A set of useful functions for inputs exposed by the ViewModel. */
    interface Inputs {
        fun estimateGasFee(to: String, amount: String, tokenType: String, paymentType: String)
        fun send(to: String, amount: String, tokenType: String, paymentType: String)
    }

    /** A set of useful output properties for the ViewModel. */
    interface Outputs {
        val data: LiveData<EstimateGasFeeResponse>
        val navigateToWallet: LiveData<Boolean>
        val isLoading: LiveData<Boolean>
    }

    /** A set of useful variables for the ViewModel. */
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application),
        Type,
        Inputs,
        Outputs {

        /**
         * This field is filled by the application component in init; reading it before injection
         * throws UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var walletRepository: WalletRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private fun getContext(): Context = getApplication<Application>().applicationContext

        /**
         * The StateFlow is exposed as LiveData, and a StateFlow drops a value equal to the current
         * one, so setting the same value again does not notify observers a second time.
         */
        private val _isLoading = MutableStateFlow(false)
        override val isLoading: LiveData<Boolean> = _isLoading.asLiveData()

        private val _navigateToWallet = MutableStateFlow(false)
        override val navigateToWallet: LiveData<Boolean> = _navigateToWallet.asLiveData()

        /**
         * This is a MutableLiveData rather than a StateFlow because results arrive from the IO
         * dispatcher through postValue.
         */
        private val _data = MutableLiveData<EstimateGasFeeResponse>()
        override val data: LiveData<EstimateGasFeeResponse>
            get() = _data

        init {
            SelledexApplication.component.inject(this)
        }

        override fun send(to: String, amount: String, tokenType: String, paymentType: String) {
            // The flag is set synchronously before the coroutine starts, so observers see the
            // loading state before the request begins.
            _isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                walletRepository.send(to, amount, tokenType, paymentType).onSuccess {
                    _navigateToWallet.emit(true)
                }.onFailure {
                    getContext().toastLong(
                        it.errorString(getContext().getString(R.string.wallet_msg_error))
                    )
                }
                // This runs after either the success branch or the failure branch, which resets
                // the loading state set at the start of send.
                _isLoading.emit(false)
            }
        }

        override fun estimateGasFee(to: String, amount: String, tokenType: String, paymentType: String) {
            _isLoading.value = true
            viewModelScope.launch(Dispatchers.IO) {
                walletRepository.estimateGasFee(to, amount, tokenType, paymentType).onSuccess {
                    // The coroutine runs on Dispatchers.IO, where setValue is not permitted, so
                    // the value is posted to the main thread.
                    _data.postValue(it)
                }.onFailure {
                    getContext().toastLong(
                        it.errorString(getContext().getString(R.string.wallet_msg_error))
                    )
                }
                _isLoading.emit(false)
            }
        }
    }
}
