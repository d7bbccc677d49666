/*
 * Asks the mission repository for its cached items; the effect defined here is on failure, where
 * the error is shown as a toast with the default phone-verification error text.
 */
package me.selledex.uc.module.missionBoard

import kotlinx.coroutines.Dispatchers
import me.selledex.uc.R
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.toastError

class GetPrivateKeyCoroutine(private val viewModel: MissionBoardViewModel.ViewModel) {
    suspend fun run() {
        val result = viewModel.missionRepository.fetchCachedItems()
        if (result.isSuccess) {
            launchOn(Dispatchers.Main) { }
        } else {
            // onFailure hands the exception held by the failed Result to toastError, together with
            // the view model's context.
            result.onFailure {
                toastError(
                    it,
                    viewModel.context,
                    R.string.dialog_text_description_phone_verify_default_error
                )
            }
        }
    }
}
