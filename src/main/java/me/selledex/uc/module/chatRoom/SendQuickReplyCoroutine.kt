/*
 * Sends the pending quick-reply message for a chat room and returns at once if none is pending. It
 * emits a QuickReplyToggle event whose flag is false only for the "mbti" flow type. If the
 * repository reports failure, the message is restored and recoverRoom is called so the reply can
 * be retried.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.QuickReply

suspend fun sendQuickReply(
    pair: Pair<QuickReply, ChatRoom>,
    viewModel: ChatRoomViewModel.ViewModel
) {
    val chatRoom = pair.second
    val message = viewModel.pendingQuickReplyMessage ?: return

    viewModel.events.value = ChatRoomViewModel.ChatRoomEvent.QuickReplyToggle(
        chatRoom.flowType != "mbti"
    )

    // The pending message is cleared before the suspending send, so a second call made during the
    // send finds nothing and returns.
    viewModel.pendingQuickReplyMessage = null

    val success = viewModel.chatRoomRepository.sendQuickReply(
        viewModel.appContext(),
        chatRoom,
        message,
        pair.first
    )

    if (!success) {
        viewModel.pendingQuickReplyMessage = message
        viewModel.recoverRoom(chatRoom)
    }
}
