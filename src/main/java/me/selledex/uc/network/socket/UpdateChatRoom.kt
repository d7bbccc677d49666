/*
 * Updates the chat room's last message only when isLatest returns true.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.model.ChatRoom

private suspend fun SocketManager.updateChatRoom(chatRoom: ChatRoom) {
    if (chatRoom.isLatest()) {
        chatRoom.updateLastMessage(context, "SocketManager")
    }
}
