/*
 * Saving waits for the repository submission to finish before draftLiveData is touched. The draft
 * must be non-null.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import me.selledex.uc.model.NewsFeedDraft

suspend fun NewsFeedEditorViewModel.ViewModel.saveDraft(draft: NewsFeedDraft?) {
    newsFeedRepository.submitDraft(draft!!)
    draftLiveData.i(draft)
}
