/*
 * Emits the same Back event as emitBack, not a separate event type.
 */
package me.selledex.uc.module.newsFeedEditor

private suspend fun NewsFeedEditorViewModel.ViewModel.emitBackAgain() {
    _uiEvent.emit(NewsFeedEditorViewModel.UiEvent.Back)
}
