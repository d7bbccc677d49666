/*
 * Rotates the face sticker on the draft's original photo. It first retires a one-time notice,
 * turns loading on, and then either reuses a cached covered image or asks the shared face detector
 * to make one. Both routes end in FaceCoverCallback, which saves the draft and updates the
 * preview; the cache-miss route relies on the detector invoking that callback. Each call moves the
 * shared FaceStickers.currentIndex one step forward.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import androidx.core.content.edit
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.delay
import me.selledex.uc.libs.utils.FaceStickers
import me.selledex.uc.model.NewsFeedDraft

class ChangeStickerCoroutine(
    private val viewModel: NewsFeedEditorViewModel,
    private val draft: NewsFeedDraft,
) {
    suspend fun changeSticker() {
        val preferences = viewModel.preferences
        val uiEvents = viewModel.uiEvents
        // The flag defaults to true, so only the first sticker change clears it and dismisses the
        // notice; loading is shown 200 ms after that dismissal.
        val showNotice = preferences.getBoolean("HAS_NEWSFEED_STICKER_NOTICE", true)
        if (showNotice) {
            preferences.edit {
                putBoolean("HAS_NEWSFEED_STICKER_NOTICE", false)
            }
            uiEvents.emit(EditorUiEvent.DismissEvent)
            delay(200)
        }
        uiEvents.emit(EditorUiEvent.SetLoading(true))
        val originalImagePath = draft.originalImagePath
        // Without an original photo, as after a GIF was picked, there is nothing to cover, so
        // loading is simply turned off.
        if (originalImagePath.isNullOrEmpty()) {
            uiEvents.emit(EditorUiEvent.SetLoading(false))
        } else {
            val originalImageFile = File(originalImagePath)
            if (originalImageFile.exists()) {
                val faceDetector = FaceStickers.faceDetector
                val appContext = viewModel.appContext
                val callback = FaceCoverCallback(viewModel, draft)
                // The index wraps around: with 4 sticker resources and index 3, the next index is
                // 0. The same index also selects the name from stickerNames.
                FaceStickers.currentIndex++
                FaceStickers.currentIndex %= FaceStickers.stickerResIds.size
                val outputImageFile = File(
                    File(appContext.cacheDir, "/faceCoveredImage/"),
                    originalImageFile.name + "_" + FaceStickers.stickerNames[FaceStickers.currentIndex] + ".jpg"
                )
                // A cache hit passes faceCount -1, which the callback does not treat as 0, so the
                // draft is still saved with the new index.
                if (outputImageFile.exists()) {
                    Logger.d("Exists")
                    callback.invoke(outputImageFile, -1, FaceStickers.currentIndex)
                } else {
                    Logger.d("Create new")
                    faceDetector.detectAndCoverFaces(
                        appContext,
                        originalImageFile,
                        0,
                        callback,
                    )
                }
            } else {
                uiEvents.emit(EditorUiEvent.SetLoading(false))
            }
        }
    }
}
