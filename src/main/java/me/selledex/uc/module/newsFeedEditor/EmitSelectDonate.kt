/*
 * Emits the SelectDonate event on the view model's UI event stream.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitSelectDonate() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.SelectDonate)
}
