/*
 * DialogAction for the disconnect button: it logs an analytics event, starts sending the
 * disconnect through the activity-shared match view model, then closes the host activity.
 */
package me.selledex.uc.module.instantMatch.matching

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.dialog.DialogAction

class DisconnectAction internal constructor(private val fragment: MatchSearchingFragment) : DialogAction() {
    override fun action() {
        Analytics.Tracker().trackEvent(fragment.requireContext(), "instant_chat_dialog_button_disconnect_clicked")
        val matchViewModel = fragment.viewModel.viewModelSelf
        // The send runs as a coroutine on the view model's scope and dispatcher, and the activity
        // finishes straight after without waiting for it.
        matchViewModel.viewModelScope.launch(matchViewModel.dispatcher) {
            matchViewModel.sendDisconnectAction()
        }
        fragment.activity?.finish()
    }
}
