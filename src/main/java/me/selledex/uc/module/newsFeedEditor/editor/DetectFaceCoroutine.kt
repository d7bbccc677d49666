/*
 * Shows the detected image as the photo preview. When faces were found and the sticker notice has
 * not been retired, it first emits SubmitEvent and waits 200 ms.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import java.io.File
import kotlinx.coroutines.delay

class DetectFaceCoroutine(
    private val viewModel: NewsFeedEditorViewModel,
    private val faceCount: Int,
    private val imageFile: File
) {
    suspend fun detectFace() {
        val preferences = viewModel.preferences
        val showNotice = preferences.getBoolean("HAS_NEWSFEED_STICKER_NOTICE", true)

        // Both branches end in the same preview update; only the event and the delay differ.
        if (faceCount <= 0 || !showNotice) {
            viewModel.mediaMode = MediaType.PHOTO
            viewModel.imageUriLiveData.value = Uri.fromFile(imageFile)
        } else {
            viewModel.uiEvents.emit(EditorUiEvent.SubmitEvent)
            delay(200)
            viewModel.mediaMode = MediaType.PHOTO
            viewModel.imageUriLiveData.value = Uri.fromFile(imageFile)
        }
    }
}
