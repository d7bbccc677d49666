/*
 * Wipes every saved NewsFeedDraft, then has the view model set up its draft again.
 */
package me.selledex.uc.module.newsFeedEditor

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.NewsFeedDraft

private class ResetDraft(
    private val viewModel: NewsFeedEditorViewModel.ViewModel
) {
    suspend fun run() {
        RealmManager.deleteAll(NewsFeedDraft::class.java)
        // Comes after the delete so setup starts with no saved drafts.
        viewModel.setupNewsFeedDraft()
    }
}
