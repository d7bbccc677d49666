/*
 * Picks the background for the older editor flow. An existing original photo goes to detectFace;
 * otherwise the draft's saved background, or the first one, is shown by posting its remote image
 * URL.
 */
package me.selledex.uc.module.newsFeedEditor

import android.net.Uri
import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft
import java.io.File

suspend fun NewsFeedEditorViewModel.ViewModel.setupOldFlowBackground(draft: NewsFeedDraft, backgrounds: List<NewsFeedBackground>){

    draft.originalImagePath?.let { originalImagePath ->
        if(originalImagePath.isNotEmpty()){
            val file = File(originalImagePath)
            if(file.exists()){
                detectFace(draft,file)
            }else{
                setOldFlowDefaultBackground(backgrounds, draft)
            }
        }else{
            setOldFlowDefaultBackground(backgrounds, draft)
        }
    }?: run {
        setOldFlowDefaultBackground(backgrounds, draft)
    }
}

private fun NewsFeedEditorViewModel.ViewModel.setOldFlowDefaultBackground(
    backgrounds: List<NewsFeedBackground>,
    draft: NewsFeedDraft
) {
    // If the match has no imageUrl, nothing is posted and the draft keeps its id.
    val background = backgrounds.firstOrNull { it.attachmentId == draft.attachmentId }
    if(background!=null){
        background.imageUrl?.let {
            _backgroundImageUri.postValue(Uri.parse(it))
        }
    }else{
        val defaultBackground =  backgrounds.firstOrNull()
        defaultBackground?.imageUrl?.let {
            _backgroundImageUri.postValue(Uri.parse(it))
        }
        // Only the fallback writes back to the draft and republishes it; an empty list posts
        // nothing and changes nothing.
        defaultBackground?.let {
            draft.attachmentId = defaultBackground.attachmentId
            newsFeedDraftRelay.accept(draft)
        }
    }
}
