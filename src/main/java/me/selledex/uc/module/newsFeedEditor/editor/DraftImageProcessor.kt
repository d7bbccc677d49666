/*
 * Turns a picked image file into draft state and pushes the draft through draftRelay. It then
 * either previews a GIF directly or hands the photo to the shared face detector for sticker
 * covering.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import kotlinx.coroutines.delay
import me.selledex.uc.libs.utils.FaceStickers
import me.selledex.uc.model.NewsFeedDraft

/**
 * 等待 500ms 后按文件扩展名处理所选图片：
 * 1. GIF → 写回草稿并直接更新 imageUriLiveData
 * 2. 其他图片 → 写回草稿（originalImagePath、imagePath、attachmentId），再检测人脸并覆盖贴纸
 */
class DraftImageProcessor(
    private val viewModel: NewsFeedEditorViewModel,
    private val fileAndDraft: Pair<File, NewsFeedDraft>
) {

    suspend fun process() {
        delay(500)
        val (imageFile, draft) = fileAndDraft
        val draftRelay = viewModel.draftRelay
        val appContext = viewModel.appContext

        // Uri.fromFile yields a file-scheme URI, so the extension comes from the path string; for
        // example, "/x/cat.GIF" gives "GIF".
        val uri = Uri.fromFile(imageFile)
        val extension = if (uri.scheme == "content") {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(
                appContext.contentResolver.getType(uri)
            )
        } else if (uri.path == null) {
            null
        } else {
            MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        }

        // A null extension compares unequal here, so unknown types take the photo path. The
        // comparison ignores case.
        if (extension.equals("gif", ignoreCase = true)) {
            // Leaving originalImagePath null makes a later sticker change stop at its empty-path
            // check.
            draft.originalImagePath = null
            draft.imagePath = imageFile.absolutePath
            draft.attachmentId = null
            draftRelay.accept(draft)
            viewModel.mediaMode = MediaType.PHOTO
            viewModel.imageUriLiveData.value = Uri.fromFile(imageFile)
        } else {
            draft.originalImagePath = imageFile.absolutePath
            draft.imagePath = imageFile.absolutePath
            draft.attachmentId = null
            draftRelay.accept(draft)

            // 检测人脸并覆盖贴纸
            FaceStickers.faceDetector.detectAndCoverFaces(
                appContext,
                imageFile,
                if (draft.stickerId == -1) FaceStickers.currentIndex else draft.stickerId,
                androidx.compose.foundation.pager.v(1, draft, viewModel)
            )
        }
    }
}
