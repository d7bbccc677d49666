/*
 * Unpacks a nested pair of a trigger, a draft and a background list, and passes the draft and list
 * to setupBackground, which picks the editor background when a draft loads. A draft with a
 * non-empty attachmentId keeps its matching text-only background or falls back to the first one,
 * emits that background's local path and returns. Otherwise an existing original photo goes to
 * detectFace and anything else goes to setDefaultBackground, after which the text-only switch
 * colour is emitted.
 */
package me.selledex.uc.module.newsFeedEditor

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel.UiEvent
import java.io.File

private class SetupBackground(
    private val viewModel: NewsFeedEditorViewModel.ViewModel,
    private val pair: Pair<Pair<Unit, NewsFeedDraft>, List<NewsFeedBackground>>
) {
    suspend fun run() {
        // pair.first holds the Unit trigger and the draft; the Unit is ignored.
        val draft = pair.first.second
        viewModel.setupBackground(draft, pair.second)
    }
}

suspend fun NewsFeedEditorViewModel.ViewModel.setupBackground(draft: NewsFeedDraft, backgrounds: List<NewsFeedBackground>) {
    // A null or empty attachmentId falls through to the photo path below.
    draft.attachmentId?.let { attachmentId ->
        if(attachmentId.isNotEmpty()){
            draft.originalImagePath?.let { originalImagePath ->
                if(originalImagePath.isNotEmpty()){
                    val file = File(draft.originalImagePath)
                    if(file.exists()){
                        // A missing file leaves the thumbnail unset.
                        _thumbnailUri.postValue(Uri.fromFile(file))
                    }
                }
            }
            // A stale id that is no longer in the list takes the run fallback.
            val background =  backgrounds.firstOrNull { it.attachmentId == draft.attachmentId }
            background?.let { nonNullBackground ->
                val localBackGroundPath = ImageUtils.getTextOnlyBg(nonNullBackground.attachmentId)
                withContext(Dispatchers.Main) {
                    _uiEvent.emit(UiEvent.SetTextBackGround(localBackGroundPath))
                }
            } ?: run {
                // No matching background: fall back to the first one and store it in the draft
                val background =  backgrounds.firstOrNull()
                background?.let { nonNullBackground ->
                    draft.attachmentId = background.attachmentId
                    newsFeedDraftRelay.accept(draft)
                    val localBackGroundPath = ImageUtils.getTextOnlyBg(nonNullBackground.attachmentId)
                    withContext(Dispatchers.Main) {
                        _uiEvent.emit(UiEvent.SetTextBackGround(localBackGroundPath))
                    }
                }
            }
            return
        }
    }
    draft.originalImagePath?.let { originalImagePath ->
        if(originalImagePath.isNotEmpty()){
            val file = File(originalImagePath)
            if(file.exists()){
                detectFace(draft,file)
            }else{
                setDefaultBackground(draft, backgrounds)
            }
        }else{
            setDefaultBackground(draft, backgrounds)
        }
    }?: run {
        setDefaultBackground(draft, backgrounds)
    }
    // The index wraps around the list, e.g. index 7 with 5 backgrounds picks index 2; an empty
    // list makes the modulo throw.
    val background = backgrounds[defaultBackgroundIndex % backgrounds.size]
    // Launched, so this function returns without waiting for the emit.
    viewModelScope.launch {
        _uiEvent.emit(UiEvent.UpdateSwitchTextOnlyViewColor(background.attachmentId))
    }
}
