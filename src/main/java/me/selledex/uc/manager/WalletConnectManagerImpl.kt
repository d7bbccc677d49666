package me.selledex.uc.manager

import android.app.Application
import androidx.compose.foundation.layout.WindowInsets
import com.valtatix.android.Core
import com.valtatix.android.CoreProtocol
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.client.models.request.Request
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.stringToHex
import me.selledex.uc.libs.view.base.BaseComponentActivity
import me.selledex.uc.module.profile.chattendency.ChatTendencyObserver
import me.selledex.uc.module.walletmanager.WalletDelegate

/**
 * The app's single wallet-connection client. initialize sets up the SDK core and AppKit once and
 * publishes the outcome through state; everything else forwards to AppKit.
 */
class WalletConnectManagerImpl : WalletConnectManager {

    private val mutableState = MutableStateFlow<WalletConnectManager.State>(WalletConnectManager.State.Initializing)
    override val state: StateFlow<WalletConnectManager.State> = mutableState

    // The session the connected wallet is reached through; null while none is connected.
    override val store: Session.WalletConnectSession?
        get() = AppKit.session as? Session.WalletConnectSession

    override val sessionAccount: WalletAccount?
        get() = AppKit.account?.let { WalletAccount(it.address) }

    private var host: BaseComponentActivity? = null

    // The tree names no relay server or project id: the relay URL (with its projectId) is the setting
    // WALLET_RELAY in the app's preferences. Without it the core reports an error and state ends as Failed,
    // as on a device that can't reach the relay. The wallet is asked for Base, the app's only chain.
    override fun initialize(application: Application) {
        val fail = { e: Throwable -> mutableState.value = WalletConnectManager.State.Failed(RuntimeException(e)) }
        CoreProtocol.instance.initialize(
            metaData = Core.Model.AppMetaData(application.packageName, "", "", emptyList(), null),
            relayServerUrl = application.getSelledexSharedPreferences().getString("WALLET_RELAY", null).orEmpty(),
            application = application,
            onError = { fail(it.throwable) },
        )
        if (!CoreProtocol.instance.isInitialized) return
        AppKit.initialize(
            Modal.Params.Init(CoreProtocol.instance),
            onSuccess = { mutableState.value = WalletConnectManager.State.Ready },
            onError = { fail(it.throwable) },
        )
        if (AppKit.isInitialized) AppKit.setChains(listOf(Modal.Model.Chain("Base", "eip155", "8453", listOf("personal_sign"), emptyList(),
            listOf("chainChanged", "accountsChanged"), Modal.Model.Token("Ether", "ETH", 18))))
    }

    override fun setListener(listener: WalletDelegate) {
        AppKit.setDelegate(WalletModalDelegate(listener, this))
    }

    override fun bindHost(host: BaseComponentActivity, windowInsets: WindowInsets) {
        this.host = host
        host.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@WalletConnectManagerImpl.host === owner) this@WalletConnectManagerImpl.host = null
            }
        })
    }

    // Asks the wallet to sign the hex-encoded pet for walletAddress; the signature arrives through
    // WalletModalDelegate.onSessionRequestResponse, and a failed request goes to chain.
    override fun connectWallet(walletAddress: String, pet: String, chain: ChatTendencyObserver?) {
        AppKit.request(Request("personal_sign", "[\"${pet.stringToHex()}\", \"$walletAddress\"]"), {}, { chain?.invoke(it) })
    }

    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) = AppKit.disconnect(onSuccess, onError)
}
