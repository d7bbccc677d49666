package com.valtatix.appkit.ui.routes.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.usecase.RedirectLinks
import com.valtatix.appkit.domain.usecase.SaveRecentWalletUseCase
import com.valtatix.appkit.domain.usecase.WalletsDataRepository
import com.valtatix.appkit.engine.coinbase.isCoinbaseWallet
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asCallback
import com.valtatix.modal.ui.model.LoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The connect screens' state: the wallet list, the pairing URI and the chosen wallet. */
class ConnectViewModel : ViewModel() {
    private val wallets: WalletsDataRepository get() = AppKit.koin.get()
    private val saveRecent: SaveRecentWalletUseCase get() = AppKit.koin.get()
    val links: RedirectLinks get() = AppKit.koin.get()

    private val _walletsState = MutableStateFlow(WalletsData.empty())
    val walletsState: StateFlow<WalletsData> = _walletsState
    private val _uri = MutableStateFlow<String?>(null)
    val uri: StateFlow<String?> = _uri
    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error
    var selectedWallet: Wallet? = null
        private set
    var selectedChain: Modal.Model.Chain? = AppKit.getSelectedChain()

    private var page = 0
    private var total = Int.MAX_VALUE
    private var search: String? = null
    private var loadJob: Job? = null

    init { fetchInitialWallets() }

    fun fetchInitialWallets() = load(reset = true)

    fun fetchMoreWallets() { if (_walletsState.value.wallets.size < total && _walletsState.value.loadingState == null) load(reset = false) }

    fun search(text: String) { search = text.ifBlank { null }; load(reset = true) }

    fun clearSearch() = search("")

    private fun load(reset: Boolean) {
        loadJob?.cancel()
        val current = if (reset) emptyList() else _walletsState.value.wallets
        _walletsState.value = if (reset) WalletsData.refresh() else WalletsData(current, LoadingState.APPEND)
        val next = if (reset) 1 else page + 1
        loadJob = viewModelScope.launch {
            try {
                val (list, count) = wallets.getWallets(next, search)
                page = next
                total = count
                _walletsState.value = WalletsData.submit(current + list)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _walletsState.value = WalletsData.error(current, e)
                U0(this@ConnectViewModel, e)
            }
        }
    }

    /** Opens a pairing and proposes the session; onSuccess gets the URI to show or send. */
    fun connectWalletConnect(onSuccess: (String) -> Unit) {
        _uri.value = null
        AppKit.connect({ uri -> _uri.value = uri; (com.valtatix.appkit.ui.routes.connect.ConnectUriFunction(onSuccess as Function1<*, *>) as (String) -> Unit)(uri) }) { Z0(this, it) }
    }

    fun connectCoinbase(onSuccess: () -> Unit = ConnectCoinbaseSuccessSupplier().asAction()) = AppKit.koin.get<com.valtatix.appkit.engine.AppKitEngine>().connectCoinbase(onSuccess) { Z0(this, it) }

    fun navigateToRedirect(wallet: Wallet, navigate: (Wallet) -> Unit) {
        selectedWallet = wallet
        saveRecent(wallet)
        if (wallet.isCoinbaseWallet()) connectCoinbase() else connectWalletConnect {}
        navigate(wallet)
    }

    /**
     * Sign-in with the connected wallet: the account signs (personal_sign) a message naming the
     * app, its address and the time; the answer comes back through the app's delegate.
     */
    fun signIn() {
        val account = AppKit.account ?: return
        val app = AppKit.koin.get<com.valtatix.android.Core.Model.AppMetaData>(org.koin.core.qualifier.named(com.valtatix.android.internal.common.di.DITags.SELF_METADATA))
        val message = "${app.url.removePrefix("https://")} wants you to sign in with your account:\n${account.address}\n\nURI: ${app.url}\nIssued At: ${java.time.Instant.now()}"
        val hex = "0x" + message.toByteArray().joinToString("") { "%02x".format(it) }
        AppKit.request(com.valtatix.appkit.client.models.request.Request("personal_sign", org.json.JSONArray().put(hex).put(account.address).toString()), onError = { Z0(this, it) })
    }

    fun getWallet(id: String?): Wallet? = _walletsState.value.wallets.firstOrNull { it.id == id } ?: selectedWallet

    companion object {
        /** A Coinbase connection that needs no follow-up. */
        @JvmStatic fun P0(): Any = Unit

        /** Clears the chosen wallet, when the user goes back to the list. */
        @JvmStatic fun R0(viewModel: ConnectViewModel): Any { viewModel.selectedWallet = null; return Unit }

        @JvmStatic
        fun S0(uri: String, onSuccess: Function1<*, *>): Any {
            onSuccess.asCallback<String>()(uri)
            return Unit
        }

        /** The wallet list could not be loaded; the list shows the error and offers a retry. */
        @JvmStatic fun U0(viewModel: ConnectViewModel, error: Throwable): Any { viewModel._error.value = error; return Unit }

        /** The connection could not be opened (offline, or the relay refused it). */
        @JvmStatic fun Z0(viewModel: ConnectViewModel, error: Throwable): Any { viewModel._error.value = error; return Unit }
    }
}

/** Defaults of the pairing calls of the connect screens: a failed pairing shows through the view model's error. */
object PairingControllerImpl {
    @JvmStatic fun a(error: com.valtatix.android.Core.Model.Error): Any = Unit
    @JvmStatic fun b(error: com.valtatix.android.Core.Model.Error): Any = Unit
}
