/*
 * Emits SetPhotoBackGround with a file Uri of the covered face image, without changing the draft
 * or saving anything.
 */
package me.selledex.uc.module.newsFeedEditor

import android.net.Uri

import java.io.File

private class EmitCoveredFaceBackground(
    private val viewModel: NewsFeedEditorViewModel.ViewModel,
    private val coveredFaceFile: File
) {
    suspend fun run() {
        viewModel._uiEvent.emit(
            NewsFeedEditorViewModel.UiEvent.SetPhotoBackGround(
                uri = Uri.fromFile(
                    coveredFaceFile
                )
            )
        )
    }
}
