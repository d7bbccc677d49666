/*
 * Tells RecyclerView's DiffUtil when two themed chat messages are the same row and when that row
 * must be redrawn.
 */
package me.selledex.uc.module.chatRoom

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.module.chatRoom.ThemeMessage

class ChatMessageDiffCallback: DiffUtil.ItemCallback<ThemeMessage>() {
    override fun areItemsTheSame(
        oldItem: ThemeMessage,
        newItem: ThemeMessage
    ): Boolean {
        // Identity rests only on csrfToken, so two messages with equal tokens, both null included,
        // count as one item.
        return oldItem.message.csrfToken == newItem.message.csrfToken
    }

    override fun areContentsTheSame(
        oldItem: ThemeMessage,
        newItem: ThemeMessage
    ): Boolean {
        return !(oldItem.message.isNotSame(newItem.message)) && oldItem.theme == newItem.theme
    }
}
