/*
 * Links a wallet address on the given chain through the view model's wallet repository and handles
 * the result. On success it records an event, shows a confirmation toast, refreshes the active pet
 * manager and publishes the address. On failure it shows an error toast.
 */
package me.selledex.uc.module.walletmanager

import androidx.camera.camera2.internal.compat.workaround.q
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastError

class ConnectWalletCoroutine(
    private val walletAddress: String?,
    private val viewModel: WalletManagerViewModel,
    private val chainId: String,
    private val walletType: String
) {
    
    suspend fun invokeSuspend() {
        // A null address ends the call quietly, with no repository request and no toast.
        walletAddress ?: return
        
        // Connect wallet
        viewModel.walletRepository.linkWallet(
            address = walletAddress,
            chainId = chainId
        ).fold(
            onSuccess = {
                val context = WalletManagerViewModel.applicationContextOf(viewModel)
                q.c("wallet_type", walletType).trackEvent(context, "wallet_connected_successfully")
                context.showLongToastShort(context.getString(R.string.wallet_manager_text_connect_successfully))

                viewModel.activePetManager.refresh()
                viewModel.walletAddress.value = walletAddress
            },
            onFailure = {
                toastError(it, WalletManagerViewModel.applicationContextOf(viewModel), R.string.verify_msg_error)
            }
        )
    }
}
