/*
 * Holds the account screens' state in step with AppKit. load publishes the connected address and
 * chains at once, then fills in identity and balance from use cases on the IO dispatcher.
 * changeChain either selects an approved chain directly and reloads, or asks the wallet to switch
 * and records any failure in error, where disconnect failures also go.
 */
package com.valtatix.appkit.ui.routes.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.client.models.request.Request
import com.valtatix.appkit.domain.model.AccountData
import com.valtatix.appkit.domain.usecase.GetBalanceUseCase
import com.valtatix.appkit.domain.usecase.GetIdentityUseCase
import com.valtatix.appkit.ui.components.internal.commons.asCallback
import com.valtatix.appkit.ui.model.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** The account screens' state: the connected account, its balance, and network changes. */
class AccountViewModel : ViewModel() {
    private val _accountData = MutableStateFlow<UiState<AccountData>>(UiState.Loading)
    val accountData: StateFlow<UiState<AccountData>> = _accountData
    private val _balance = MutableStateFlow<String?>(null)
    val balance: StateFlow<String?> = _balance
    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error
    /**
     * Only the latest load keeps running, because a newer call cancels this job.
     */
    private var loadJob: Job? = null

    init { load() }

    fun load() {
        // Without an account the state becomes an error and nothing is fetched.
        val account = AppKit.account ?: run { _accountData.value = UiState.Error(IllegalStateException("No account connected")); return }
        // Published before any fetch, so the screen shows the address while identity and balance
        // load.
        _accountData.value = UiState.Success(AccountData(account.address, AppKit.getChains()))
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val identity = AppKit.koin.get<GetIdentityUseCase>()(account.address, account.chain.id)
            // Stops a load that was cancelled during the fetch before it writes anything.
            ensureActive()
            // A null identity keeps the address-only data.
            if (identity != null) _accountData.value = UiState.Success(AccountData(account.address, AppKit.getChains(), identity))
            val balance = AppKit.koin.get<GetBalanceUseCase>()(account.chain, account.address)
            ensureActive()
            // The balance is not cleared on reload, so the old one stays until this one arrives.
            _balance.value = balance
        }
    }

    /**
     * Read from AppKit on every access, not cached.
     */
    val selectedChain: Modal.Model.Chain? get() = AppKit.getSelectedChain()

    fun disconnect(onSuccess: () -> Unit) = AppKit.disconnect(onSuccess, onError = com.valtatix.appkit.ui.routes.account.ErrorToCallbackFunction(0, { e: Throwable -> _error.value = e }).asCallback())

    /**
     * Selects another chain. A chain the wallet already approved is switched to at once; otherwise
     * the wallet is asked to switch (wallet_switchEthereumChain) and onRedirect shows the wait.
     */
    fun changeChain(chain: Modal.Model.Chain, onRedirect: (Modal.Model.Chain) -> Unit, onDone: () -> Unit) {
        val session = AppKit.session
        // Only WalletConnect sessions are checked; the trailing colon keeps an id such as eip155:1
        // from matching an account eip155:10:0xab.
        val approved = (session as? Session.WalletConnectSession)?.namespaces?.values?.flatMap { it.accounts }?.any { it.startsWith(chain.id + ":") } ?: false
        if (approved || session is Session.CoinbaseSession) {
            AppKit.selectChain(chain, onDone)
            load()
            return
        }
        // The numeric chain reference becomes hex, so 137 gives [{"chainId":"0x89"}]; a
        // non-numeric reference throws NumberFormatException before onRedirect runs.
        val params = JSONArray().put(JSONObject().put("chainId", "0x" + chain.chainReference.toLong().toString(16))).toString()
        onRedirect(chain)
        AppKit.request(Request("wallet_switchEthereumChain", params), onError = { Q0(this, it) })
    }

    companion object {
        /** The error of a failed disconnect goes to the screen. */
        @JvmStatic
        fun P0(onError: Function1<*, *>, error: Throwable): Any { onError.asCallback<Throwable>()(error); return Unit }

        /**
         * Writes the private flow from the companion object, which Kotlin's privacy rules allow.
         */
        @JvmStatic
        fun Q0(viewModel: AccountViewModel, error: Throwable): Any { viewModel._error.value = error; return Unit }

        /** Loads the account again, e.g. after a network change. */
        @JvmStatic
        fun U0(viewModel: AccountViewModel): Any { viewModel.load(); return Unit }
    }
}
