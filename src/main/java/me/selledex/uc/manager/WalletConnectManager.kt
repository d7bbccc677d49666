/*
 * Declares the wallet connection contract. It covers an observable initialization state, the
 * current session and account, setup with the application, a delegate listener and a host
 * activity, and a call that starts connecting a wallet.
 */
package me.selledex.uc.manager

import android.app.Application
import kotlinx.coroutines.flow.StateFlow
import me.selledex.uc.module.profile.chattendency.ChatTendencyObserver
import me.selledex.uc.module.walletmanager.WalletDelegate
import com.valtatix.appkit.client.models.Session
import androidx.compose.foundation.layout.WindowInsets
import me.selledex.uc.libs.view.base.BaseComponentActivity

interface WalletConnectManager {
    /**
     * Initializing, Ready and Failed form a closed set, so a when over state needs no else branch.
     */
    sealed class State {
        data object Initializing : State()
        data object Ready : State()
        /**
         * Failed carries the RuntimeException it was built with.
         */
        data class Failed(val cause: RuntimeException) : State()
    }

    val state: StateFlow<State>

    val store: Session.WalletConnectSession?

    val sessionAccount: WalletAccount?

    fun initialize(application: Application)

    fun setListener(listener: WalletDelegate)

    fun bindHost(
        host: BaseComponentActivity,
        windowInsets: WindowInsets,
    )

    fun connectWallet(
        walletAddress: String,
        pet: String,
        chain: ChatTendencyObserver?,
    )
}
