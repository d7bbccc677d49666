/*
 * Loads the current user and the editor flag, then sets up the draft and background.
 */
package me.selledex.uc.module.newsFeedEditor

import me.selledex.uc.libs.utils.RemoteConfigCache

internal suspend fun NewsFeedEditorViewModel.ViewModel.loadMe() {
    // If getMe returns null, _me receives nothing.
    meRepository.getMe()?.let { _me.accept(it) }
    // This flag is set before setupNewsFeedDraft and loadDefaultBackground run.
    isNewNewsFeedEditor = RemoteConfigCache.isNewNewsFeedEditor
    setupNewsFeedDraft()
    loadDefaultBackground()
}
