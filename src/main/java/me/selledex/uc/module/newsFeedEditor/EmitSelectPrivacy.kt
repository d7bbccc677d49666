/*
 * Emits the SelectPrivacy event on the view model's UI event stream.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitSelectPrivacy() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.SelectPrivacy)
}
