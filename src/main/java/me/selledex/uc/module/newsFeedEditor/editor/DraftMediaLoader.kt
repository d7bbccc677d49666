/*
 * Restores the editor preview from a saved draft. It picks the first media kind whose file still
 * exists and otherwise falls back to a text background. Only the last fallback rewrites the draft
 * and republishes it through draftRelay.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.net.Uri
import java.io.File
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft

/**
 * 还原草稿的媒体状态：
 *  - 优先检查 Video → Image → Background
 *  - 文件不存在则降级到文字背景；找不到草稿对应的背景时改用第一个背景并更新 draft
 */
class DraftMediaLoader(
    private val viewModel: NewsFeedEditorViewModel,
    private val draftAndBackgrounds: Pair<NewsFeedDraft, List<NewsFeedBackground>>
) {

    fun load() {
        val (draft, backgrounds) = draftAndBackgrounds

        when {
            !draft.videoPath.isNullOrEmpty() && File(draft.videoPath!!).exists() -> {
                val videoFile = File(draft.videoPath!!)
                viewModel.mediaMode = MediaType.VIDEO
                viewModel.videoUriLiveData.value = Uri.fromFile(videoFile)
            }

            // imagePath wins over originalImagePath, so the covered image is restored rather than
            // the uncovered source. If imagePath is set but its file is missing, the original is
            // not tried.
            !(draft.imagePath ?: draft.originalImagePath).isNullOrEmpty() &&
                File(draft.imagePath ?: draft.originalImagePath!!).exists() -> {
                val imageFile = File(draft.imagePath ?: draft.originalImagePath!!)
                viewModel.mediaMode = MediaType.PHOTO
                viewModel.imageUriLiveData.value = Uri.fromFile(imageFile)
            }

            else -> {
                // A draft whose photo or video file was deleted also lands here, and it keeps its
                // matching background if one exists.
                val backgroundOfDraft = backgrounds.find { it.attachmentId == draft.attachmentId }
                if (backgroundOfDraft != null) {
                    viewModel.mediaMode = MediaType.TEXT_ONLY
                    viewModel.backgroundLiveData.value = backgroundOfDraft
                } else {
                    // With an empty background list, nothing is set and the draft is left
                    // unchanged.
                    val defaultBackground = backgrounds.firstOrNull()
                    if (defaultBackground != null) {
                        // Media paths are cleared and stickerId is reset to 0, so the saved draft
                        // describes only this background.
                        draft.attachmentId = defaultBackground.attachmentId
                        draft.originalImagePath = null
                        draft.imagePath = null
                        draft.videoPath = null
                        draft.stickerId = 0
                        viewModel.draftRelay.accept(draft)
                        viewModel.mediaMode = MediaType.TEXT_ONLY
                        viewModel.backgroundLiveData.value = defaultBackground
                    }
                }
            }
        }
    }
}
