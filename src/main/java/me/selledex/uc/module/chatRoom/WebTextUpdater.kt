/*
 * Sets the web message's text only when the callback's token matches the message's csrfToken, so
 * an update with any other token leaves the text view as it is.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.databinding.ItemChatRoomMessageTextWeb3Binding
import me.selledex.uc.model.Message

internal class WebTextUpdater(
    private val message: Message,
    private val binding: ItemChatRoomMessageTextWeb3Binding
) : (String, String) -> Unit {
    override fun invoke(csrfToken: String, text: String) {
        if (message.csrfToken == csrfToken) {
            binding.messageTextView.text = text
        }
    }
}
