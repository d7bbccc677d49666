/*
 * Suspends for 500 ms, then runs face detection on the paired draft and file.
 */
package me.selledex.uc.module.newsFeedEditor

import java.io.File
import kotlinx.coroutines.delay
import me.selledex.uc.model.NewsFeedDraft

private suspend fun NewsFeedEditorViewModel.ViewModel.detectFaceWithDelay(pair: Pair<File, NewsFeedDraft>) {
    delay(500)
    // The pair holds the file first, but detectFace takes the draft first.
    detectFace(pair.second, pair.first)
}
