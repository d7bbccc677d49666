/*
 * Emits the Back event on the view model's UI event stream.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitBack() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.Back)
}
