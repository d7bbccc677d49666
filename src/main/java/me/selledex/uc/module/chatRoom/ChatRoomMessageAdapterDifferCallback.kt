/*
 * Tells DiffUtil how to compare chat items: items are the same entry when their messages share a
 * csrfToken. Their contents are unchanged only when isNotSame reports no difference and the theme
 * is equal.
 */
package me.selledex.uc.module.chatRoom

import androidx.recyclerview.widget.DiffUtil

class ChatRoomMessageAdapterDifferCallback :
    DiffUtil.ItemCallback<MessageAdapter.ThemeMessage>() {
    override fun areItemsTheSame(
        oldItem: MessageAdapter.ThemeMessage,
        newItem: MessageAdapter.ThemeMessage
    ): Boolean {
        return oldItem.message.csrfToken == newItem.message.csrfToken
    }

    override fun areContentsTheSame(
        oldItem: MessageAdapter.ThemeMessage,
        newItem: MessageAdapter.ThemeMessage
    ): Boolean {
        // A theme change alone counts as changed content, so the row is rebound.
        return !oldItem.message.isNotSame(newItem.message) && oldItem.theme == newItem.theme
    }
}
