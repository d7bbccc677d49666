/*
 * Switches the draft to a video attachment. When the file exists, it clears the image, sticker and
 * attachment fields and stores the file path with an MP4 MIME type. It then republishes the draft,
 * sets video media mode and exposes the file URI.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import java.io.File
import me.selledex.uc.model.NewsFeedDraft

class SaveVideoContinuation(
    private val file: File,
    private val draft: NewsFeedDraft,
    private val viewModel: NewsFeedEditorViewModel
) {

    suspend fun run() {
        // A missing file leaves both the draft and the view model unchanged.
        if (!file.exists()) return

        draft.originalImagePath = null
        draft.imagePath = null
        draft.stickerId = 0
        draft.attachmentId = null
        draft.videoPath = file.absolutePath
        draft.mimeType = "video/mp4"

        viewModel.draftRelay.accept(draft)
        viewModel.mediaMode = MediaType2.VIDEO
        viewModel.videoUriLiveData.value = Uri.fromFile(file)
    }

}
