/*
 * Wraps one of two zero-argument actions as a Function0, with kind choosing how owner and arg are
 * cast and used. Any kind other than 0 sets a Boolean state to false, then starts a wallet
 * disconnect coroutine in the shared view model's scope.
 */
package com.valtatix.android.pairing.client

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.valtatix.android.Core
import kotlinx.coroutines.launch
import me.selledex.uc.module.walletmanager.DisconnectWalletCoroutine
import me.selledex.uc.module.walletmanager.WalletManagerActivity
import me.selledex.uc.module.walletmanager.WalletManagerViewModel
import me.selledex.uc.module.walletmanager.WalletManagerViewModelAccess

// kind selects which of the two merged actions runs
class g(val kind: Int, val owner: Any, val arg: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The result of PairingProtocol.l is returned unchanged; the casts throw
            // ClassCastException if owner is not a Function1 or arg is not a Core.Params.Pair.
            0 -> return PairingProtocol.l(owner as Function1<Any, Any>, arg as Core.Params.Pair)
            else -> {
                val activity = owner as WalletManagerActivity
                val state = arg as MutableState<Boolean>
                val initialState = WalletManagerActivity.INITIAL_STATE
                // The flag is set to false before launching, and launch returns without waiting
                // for the disconnect to finish.
                state.value = false
                val viewModel: WalletManagerViewModel = (activity.walletViewModel.value as WalletManagerViewModelAccess).getSharedViewModel()
                // The job runs in viewModelScope, so it is cancelled when that view model is
                // cleared.
                viewModel.viewModelScope.launch(block = DisconnectWalletCoroutine(viewModel))
                return Unit
            }
        }
    }
}
