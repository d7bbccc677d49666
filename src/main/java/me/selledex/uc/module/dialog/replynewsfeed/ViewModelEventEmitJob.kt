/*
 * Emits Idle to the view model's UI event flow.
 */
package me.selledex.uc.module.dialog.replynewsfeed

class ViewModelEventEmitJob(private val viewModel: ReplyNewsFeedDialogViewModel) {
    suspend fun execute() {
        viewModel._uiEvent.emit(ChatRoomState.Idle)
    }
}
