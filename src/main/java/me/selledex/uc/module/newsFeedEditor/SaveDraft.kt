/*
 * Saves a draft through RealmManager; a null draft throws before saving.
 */
package me.selledex.uc.module.newsFeedEditor

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.NewsFeedDraft

private suspend fun NewsFeedEditorViewModel.ViewModel.saveDraft(draft: NewsFeedDraft?) {
    RealmManager.save(draft!!)
}
