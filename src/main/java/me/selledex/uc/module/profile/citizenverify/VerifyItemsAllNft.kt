/*
 * Refreshes all DID verify items through the repository; on success it toasts and publishes the
 * result to the verify items state, and on failure it toasts the verify error.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastError

class VerifyItemsAllNft(private val viewModel: CitizenViewModel) {
    suspend fun execute() {
        // Unlike the single-item task, no busy or loading state is emitted around this refresh.
        viewModel.didRepository.refresh()
            .onSuccess {
                showLongToastShort(viewModel.getAppContext(), viewModel.getAppContext().getString(R.string.wallet_manager_text_refresh_wallet_successfully))
                viewModel.didVerifyItemsState.emit(it)
            }.onFailure {
                it.toastError(viewModel.getAppContext(), R.string.verify_msg_error)
            }
    }
}
