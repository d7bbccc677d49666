/*
 * Coroutine that acts on a message through the view model's repository, choosing by message type.
 * Attachments are deleted, text and giphyId messages are retried, and textRepliesResponse messages
 * are resent. pendingReply is cleared only when resendMessage returns true, and any other type
 * does nothing.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message
import viewmodel.ChatRoomViewModel

internal class ResendCoroutine(
    private val pair: Pair<Message, ChatRoom>,
    private val viewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messageRepository = viewModel.messageRepository
        val (message, chatRoom) = pair
        when (message.messageType) {
            "attachment" -> messageRepository.deleteMessage(chatRoom, message)
            "text", "giphyId" -> messageRepository.retryMessage(chatRoom, message)
            "textRepliesResponse" -> {
                if (messageRepository.resendMessage(chatRoom, message)) {
                    viewModel.pendingReply = null
                }
            }
        }
    }
}
