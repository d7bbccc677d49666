/*
 * Syncs wallet state through the crypto wallet repository. Only if that succeeds does it
 * disconnect the wallet connection, clear the active pet manager and reset the published address,
 * so a failed sync leaves all three as they were.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.ui.text.z1
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.libs.extension.isCancellation
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.EmptyValueFunction

/**
 * Handles wallet disconnection
 */
class DisconnectWalletCoroutine(
    private val viewModel: WalletManagerViewModel
) {
    
    suspend fun invokeSuspend() {
        viewModel.cryptoWalletRepository.syncWallet().fold(
            onSuccess = {
                viewModel.walletConnectManager.disconnect(EmptyValueFunction(0), z1(1))
                viewModel.activePetManager.clear()
                viewModel.walletAddress.value = ""
            },
            onFailure = {
                val context = WalletManagerViewModel.applicationContextOf(viewModel)
                // Cancellations are not shown to the user
                if (!isCancellation(it)) {
                    // Any other failure is shown to the user as a long toast carrying its
                    // formatted message.
                    context.showLongToastShort(formatErrorMessage("", it))
                }
            }
        )
    }
}
