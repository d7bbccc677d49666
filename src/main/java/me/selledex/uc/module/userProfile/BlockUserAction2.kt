/*
 * Calls deleteAccount for userId through the view model's repository and reacts to the Result: on
 * success it logs a user_blocked event, shows a success toast and emits FinishEvent; on failure it
 * only shows a failure toast.
 */
package me.selledex.uc.module.userProfile

import androidx.camera.camera2.internal.compat.workaround.q
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort

class BlockUserAction2(
    private val viewModel: UserProfileViewModelContract.UserProfileViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.userRepository.deleteAccount(userId)
        when {
            result.isSuccess -> {
                q.c("channel", "profile").logEvent(viewModel.appContext, "user_blocked")
                viewModel.appContext.showLongToastShort(viewModel.appContext.getString(R.string.msg_block_success))
                viewModel.eventFlow.emit(UserProfileViewModelContract.ProfileEvent.FinishEvent)
            }
            // The failure message is fixed; the Result's exception is not read here.
            result.isFailure -> {
                viewModel.appContext.showLongToastShort(viewModel.appContext.getString(R.string.msg_block_failure))
            }
        }
    }
}
