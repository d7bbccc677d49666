/*
 * Refreshes and broadcasts a chat room only when it reports itself latest; failures are reported,
 * and chatRoomUpdates fires afterwards in every case.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomNavigator

suspend inline fun ChatRoomLatestCoroutine(room: ChatRoom, manager: SocketManagerImpl) {
    try {
        if (room.isLatest()) {
            room.updateLastMessage(manager.context, "SocketManager")
            ChatRoomNavigator.shared.roomUpdated.accept(room)
        }
    } catch (e: Exception) { e.reportException() }

    manager.chatRoomUpdates.accept(Unit)
}
