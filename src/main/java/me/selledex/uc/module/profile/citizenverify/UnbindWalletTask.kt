/*
 * Shows a loading state, refreshes one binding by its id through the DID repository, and toasts an
 * internal error if that result fails.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.libs.extension.toastInternalError

class UnbindWalletTask(private val viewModel: CitizenViewModel, private val bindingId: String) {
    suspend fun execute() {
        viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(true))
        viewModel.didRepository.refreshById(bindingId)
            .onFailure {
                toastInternalError(viewModel.getAppContext(), it)
            }
        // Reached on both success and failure results, so the loading state set above is cleared
        // either way.
        viewModel.uiEvents.emit(CitizenUiEvent.LoadingState2(false))
    }
}
