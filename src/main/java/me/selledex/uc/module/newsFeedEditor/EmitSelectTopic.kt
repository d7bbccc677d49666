/*
 * Emits the SelectTopic event on the view model's UI event stream.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitSelectTopic() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.SelectTopic)
}
