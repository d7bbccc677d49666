/*
 * Hands a draft to _newsFeedDraft through postValue, so run may be called off the main thread.
 */
package me.selledex.uc.module.newsFeedEditor

import me.selledex.uc.model.NewsFeedDraft

private class PostDraft(
    private val viewModel: NewsFeedEditorViewModel.ViewModel,
    private val draft: NewsFeedDraft
) {
    suspend fun run() {
        viewModel._newsFeedDraft.postValue(draft)
    }
}
