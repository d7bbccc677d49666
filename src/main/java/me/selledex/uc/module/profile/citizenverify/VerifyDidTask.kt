/*
 * Re-checks one DID item: sets the view model busy, fetches the item by its key, toasts when the
 * score and status are unchanged, publishes the fetched response to verify task state, then clears
 * busy.
 */
package me.selledex.uc.module.profile.citizenverify

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.DidVerifyItem

class VerifyDidTask(private val viewModel: CitizenViewModel, private val item: DidVerifyItem) {
    suspend fun execute() {
        viewModel.busyState.emit(true)
        val id = item.key
        // A null key skips the fetch; busy is still set and then cleared.
        if (id != null) {
            viewModel.didRepository.fetchById(id)
                .onSuccess {
                    // Same score and status as before: nothing new was found
                    if (it.totalScore == item.totalScore && it.status == item.status) {
                        showLongToastShort(viewModel.getAppContext(), viewModel.getAppContext().getString(R.string.msg_verify_not_found))
                    }

                    // Emitted even when nothing changed, so observers still receive the fetched
                    // response.
                    viewModel.verifyTaskState.emit(it)
                }
                .onFailure {
                    // A failed fetch emits nothing to verify task state, so observers keep the
                    // previous response.
                    it.toastError(viewModel.getAppContext(), R.string.verify_msg_error)
                }
        }
        viewModel.busyState.emit(false)
    }
}
