/*
 * Emits ShowStickerHint on the view model's _uiEvent stream from a coroutine.
 */
package me.selledex.uc.module.newsFeedEditor

private class EmitStickerHint(
    private val viewModel: NewsFeedEditorViewModel.ViewModel
) {
    suspend fun run() {
        viewModel._uiEvent.emit(NewsFeedEditorViewModel.UiEvent.ShowStickerHint)
    }
}
