/*
 * Plays an audio message when its bubble is tapped by passing the attachment's audio URI to
 * AudioPlayerHelper, with a callback tied to the same holder and item; a message with no audio URI
 * ignores the tap.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.manager.AudioPlayerHelper

class AudioAttachmentClickListener(
    private val holder: ChatAdapter.AudioMessageViewHolder,
    private val item: ChatAdapter.AudioMessage
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val audioUrl = item.message.attachment?.audioUri ?: return
        AudioPlayerHelper.play(
            holder.itemView.context,
            audioUrl,
            AudioPlayerCallback(holder, item)
        )
    }
}
