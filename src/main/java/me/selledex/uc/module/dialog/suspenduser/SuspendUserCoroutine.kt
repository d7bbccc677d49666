/*
 * Runs the suspend request and reports it to the dialog as UI events: loading on, the repository
 * call, loading off, then a dismiss carrying success and a localized message.
 */
package me.selledex.uc.module.dialog.suspenduser

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.R

@Suppress("DuplicatedCode")
suspend fun suspendUser(uiEvents: MutableSharedFlow<SuspendUserUiEvent>, viewModel: SuspendUserViewModel, userId: String, reason: String, note: String) {
    uiEvents.emit(SuspendUserUiEvent.Loading(true))
    val result = viewModel.userRepository.updateProfile(userId, reason, note)
    val success: Boolean
    val message: String
    // Only isSuccess decides the outcome, and the result's own error is not passed on.
    if (result.isSuccess) {
        success = true
        message = viewModel.getContext().applicationContext.getString(R.string.msg_suspend_success)
    } else {
        success = false
        message = viewModel.getContext().applicationContext.getString(R.string.msg_suspend_failure)
    }
    uiEvents.emit(SuspendUserUiEvent.Loading(false))
    uiEvents.emit(SuspendUserUiEvent.Dismiss(success, message))
}
