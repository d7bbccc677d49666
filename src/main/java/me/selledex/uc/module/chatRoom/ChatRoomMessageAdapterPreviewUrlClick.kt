/*
 * Handles a long press on a link-preview message.
 */
package me.selledex.uc.module.chatRoom

import android.view.View

import kotlinx.coroutines.delay

import me.selledex.uc.libs.extension.copy
import me.selledex.uc.model.Message

suspend fun previewUrlLongClick(
    holder: MessageAdapter.UrlLinkPreviewViewHolder,
    adapter: MessageAdapter,
    message: Message,
    url: String,
    view: View
) {
    // After a short wait, the holder flag decides the action: if it is still set, the press goes
    // to the delegate as a text long-click; otherwise the URL is copied.
    delay(100)
    if (holder.isNotLinkLongClick) {
        adapter.delegate.onTextViewLongClick(message)
    } else {
        url.copy(view.context)
    }

    // Resets the flag to its default for the next press.
    holder.isNotLinkLongClick = true
}
