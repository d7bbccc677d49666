/*
 * Hands a message's text to the view model's text check, skipping messages whose text is null.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.Message

internal class OnMessageTextCheck(
    private val message: Message,
    private val model: ChatRoomViewModel.ViewModel
) {

    suspend fun run() {
        message.text?.let { model.textCheck(it) }
    }
}
