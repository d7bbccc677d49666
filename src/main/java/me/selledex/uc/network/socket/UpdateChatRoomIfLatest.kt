/*
 * Refreshes a chat room's last message and republishes it only when isLatest holds.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.libs.extension.record
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomViewModel

suspend fun SocketManager.updateChatRoomIfLatest(chatRoom: ChatRoom) {
    try {
        if(chatRoom.isLatest()) {
            chatRoom.updateLastMessage(context, "SocketManager")
            ChatRoomViewModel.chatRoomRelay.accept(chatRoom)
        }
    }catch (e: Exception) {
        e.record()
    }
    // Outside the try, so badge listeners are signalled even when that update throws.
    chatRoomBadgeUpdated.accept(Unit)
}
