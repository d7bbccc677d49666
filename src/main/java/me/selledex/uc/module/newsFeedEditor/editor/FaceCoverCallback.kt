/*
 * Receives the face-covering result as (output file, face count, sticker index) and applies it on
 * Dispatchers.IO. A usable result is saved through the repository and shown as the photo preview.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeedDraft

/**
 * 更换贴纸后的回调：在 Dispatchers.IO 上保存草稿、关闭 Loading 并更新预览；
 * 未换成贴纸时关闭 Loading 并发送重置事件。
 */
class FaceCoverCallback(
    private val viewModel: NewsFeedEditorViewModel,
    private val draft: NewsFeedDraft
) : (File, Int, Int) -> Unit {
    override fun invoke(outputFile: File, faceCount: Int, stickerId: Int) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val uiEvents = viewModel.uiEvents
            // A cache hit from ChangeStickerCoroutine passes faceCount -1 with a real index, so it
            // reaches the save branch.
            if (stickerId == -1 || faceCount == 0) {
                uiEvents.emit(EditorUiEvent.SetLoading(false))
                uiEvents.emit(EditorUiEvent.ResetEvent)
            } else {
                val imagePath = outputFile.absolutePath
                draft.imagePath = imagePath
                draft.stickerId = stickerId
                viewModel.newsFeedRepository.submitDraft(draft)
                uiEvents.emit(EditorUiEvent.SetLoading(false))
                viewModel.mediaMode = MediaType.PHOTO
                // Uses postValue, not value, because this coroutine runs off the main thread.
                viewModel.imageUriLiveData.postValue(Uri.fromFile(outputFile))
            }
        }
    }
}
