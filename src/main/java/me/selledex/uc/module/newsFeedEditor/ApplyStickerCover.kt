/*
 * Points the draft at the sticker-covered image, saves it, shows that image, then turns the
 * sticker loading state off.
 */
package me.selledex.uc.module.newsFeedEditor

import android.net.Uri

import java.io.File

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.NewsFeedDraft

private class ApplyStickerCover(
    private val newsFeedDraft: NewsFeedDraft,
    private val coveredFaceFile: File,
    private val stickerId: Int,
    private val viewModel: NewsFeedEditorViewModel.ViewModel
) {
    suspend fun run() {
        // Set before the save so that the stored draft also refers to the covered file.
        newsFeedDraft.imagePath = coveredFaceFile.absolutePath
        newsFeedDraft.stickerId = stickerId
        RealmManager.save(newsFeedDraft)
        // New editors get a SetPhotoBackGround event; others update _backgroundImageUri, both with
        // a file Uri of the same image.
        if (viewModel.isNewNewsFeedEditor) {
            viewModel._uiEvent.emit(
                NewsFeedEditorViewModel.UiEvent.SetPhotoBackGround(
                    uri = Uri.fromFile(
                        coveredFaceFile
                    )
                )
            )
        } else {
            viewModel._backgroundImageUri.postValue(Uri.fromFile(coveredFaceFile))
        }
        // Runs after either branch, so loading is cleared whenever run finishes without an error.
        viewModel._uiEvent.emit(
            NewsFeedEditorViewModel.UiEvent.ChangeStickerLoading(
                isLoading = false
            )
        )
    }
}
