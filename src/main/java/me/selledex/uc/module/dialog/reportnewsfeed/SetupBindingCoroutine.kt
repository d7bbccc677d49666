/*
 * Passes each UI event from the report dialog's view model to the dialog's handleUi, collecting
 * inside a block given to v0.b with the STARTED state.
 */
package me.selledex.uc.module.dialog.reportnewsfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.v0
import kotlinx.coroutines.flow.FlowCollector

suspend fun setupBinding(dialog: ReportNewsFeedDialog) {
    v0.b(dialog, Lifecycle.State.STARTED) {
        val viewModel: ReportNewsFeedDialogViewModel = dialog.viewModel
        viewModel.outputs.uiEvents.collect(
            object : FlowCollector<ReportNewsFeedDialogViewModel.UiEvent> {
                override suspend fun emit(value: ReportNewsFeedDialogViewModel.UiEvent) {
                    // Collection waits for this call to return before taking the next event, so
                    // events are handled one at a time and in order.
                    dialog.handleUi(value)
                }
            }
        )
    }
}
