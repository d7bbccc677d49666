/*
 * Emits the Close event on the view model's UI event stream.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitClose() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.Close)
}
