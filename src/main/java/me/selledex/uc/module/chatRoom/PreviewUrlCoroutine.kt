/*
 * After a 100 ms pause, shows the message's text options if the holder's link preview flag is on,
 * or copies the URL to the clipboard if it is off. It then turns the flag back on in both cases.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.copyToClipboard
import me.selledex.uc.model.Message

internal class PreviewUrlCoroutine(
    private val holder: ChatAdapter.MessageViewHolder2,
    private val adapter: ChatAdapter,
    private val message: Message,
    private val url: String,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)

        if (holder.isLinkPreviewEnabled()) {
            adapter.callback.showTextOptions(message)
        } else {
            view.context.copyToClipboard(url)
        }

        holder.setLinkPreviewEnabled(true)
    }
}
