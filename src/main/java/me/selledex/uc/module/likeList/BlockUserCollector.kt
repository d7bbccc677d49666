/*
 * Calls deleteAccount on the view model's user repository for one user id and reports the outcome
 * as a toast on the view model's event flow.
 */
package me.selledex.uc.module.likeList

import androidx.camera.camera2.internal.compat.workaround.q
import me.selledex.uc.R

class BlockUserCollector(
    private val viewModel: LikeUsersViewModel,
    private val userId: String,
) {
    suspend fun collect() {
        // Success also calls d on q with the app context and resets the page index to 1; failure
        // only emits the failure toast.
        viewModel.userRepository.deleteAccount(userId).fold(onSuccess = {
            q.c("channel", "home_page").d(viewModel.getAppContext(), "user_blocked")
            val message = viewModel.getAppContext().getString(R.string.msg_block_success)
            viewModel.eventFlow.emit(UiEvent.ShowToast(message))
            viewModel.setPageIndex(1)
        }, onFailure = {
            val message = viewModel.getAppContext().getString(R.string.msg_block_failure)
            viewModel.eventFlow.emit(UiEvent.ShowToast(message))
        })
    }
}
