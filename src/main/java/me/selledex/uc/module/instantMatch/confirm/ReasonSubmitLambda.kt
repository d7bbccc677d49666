/*
 * Handles a submitted report reason by closing the dialog and reporting the current match user.
 */
package me.selledex.uc.module.instantMatch.confirm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import me.selledex.uc.model.MatchUser

class ReasonSubmitLambda(
    private val reportDialogVisible: MutableState<Boolean>,
    private val matchUser: State<MatchUser?>,
    private val activity: InstantMatchConfirmActivity,
) : Function1<String, Unit> {

    override fun invoke(reason: String) {
        // The dialog closes even when there is no user to report.
        reportDialogVisible.value = false
        val id = matchUser.value?.id ?: return
        val viewModel = activity.viewModel.secondaryViewModel
        // The report runs in the secondary view model's scope, so it is tied to that view model
        // rather than the activity.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.reportUser(id, reason)
        }
    }
}
