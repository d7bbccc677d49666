/*
 * Emits ReplyState.Cancelled on the view model's uiEventFlow from a coroutine.
 */
package me.selledex.uc.module.dialog.replynewsfeed

class EmitCancelledCoroutine(
    val viewModel: ReplyNewsFeedDialogViewModel
) {
    suspend fun run() {
        viewModel.uiEventFlow.emit(ReplyState.Cancelled)
    }
}
