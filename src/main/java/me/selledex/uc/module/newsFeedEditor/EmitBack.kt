/*
 * Emits the Back event on the view model's UI event stream, as a function and as a class whose run
 * does the same from a coroutine.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitBack() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.Back)
}

private class EmitBack(
    private val viewModel: NewsFeedEditorViewModel.ViewModel
) {
    suspend fun run() {
        viewModel._uiEvent.emit(NewsFeedEditorViewModel.UiEvent.Back)
    }
}
