/*
 * Updates a room's stored last message, but only when the room reports itself latest.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.model.ChatRoom

suspend inline fun ChatRoomUpdateCoroutine(room: ChatRoom, manager: SocketManagerImpl) {
    if (room.isLatest()) room.updateLastMessage(manager.context, "SocketManager")
}
