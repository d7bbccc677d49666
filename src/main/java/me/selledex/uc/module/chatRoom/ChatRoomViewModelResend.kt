/*
 * Resends a message through the repository, picking the path by message type; any other type is
 * silently ignored.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

internal suspend fun ChatRoomViewModel.ViewModel.resend(messageAndRoom: Pair<Message, ChatRoom>) {
    val (experimentMessage, chatRoom) = messageAndRoom
    messageRepository.run {
        when (experimentMessage.messageType) {
            "giphyId", "text" -> {
                resendText(chatRoom, experimentMessage)
            }
            "attachment" -> {
                resendImage(chatRoom, experimentMessage)
            }
            "textRepliesResponse" -> {
                // Only a successful reply resend clears the stored quick-reply message, so it
                // survives a failed one.
                if (resendTextReply(chatRoom, experimentMessage))
                    quickReplyMessageTmp = null
            }
        }
    }
}
