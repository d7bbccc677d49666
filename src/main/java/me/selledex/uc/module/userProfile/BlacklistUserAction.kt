/*
 * Fetches the profile for userId through the view model's repository and reports the outcome by
 * toast on the view model's application context.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.toastInternalError

class BlacklistUserAction(
    private val viewModel: UserProfileViewModelContract.UserProfileViewModel,
    private val userId: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.userRepository.fetchProfile(userId)
        when {
            result.isSuccess -> {
                viewModel.appContext.showLongToastShort(viewModel.appContext.getString(R.string.msg_text_add_to_black_list_successfully))
            }
            // On failure the exception, possibly null, is handed to toastInternalError.
            result.isFailure -> viewModel.appContext.toastInternalError(result.exceptionOrNull())
        }
    }
}
