/*
 * Marks the socket connected, publishes that on the relay, runs finishPending, sets
 * isNotConnecting, then re-announces entry to any chat room that is open.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.libs.utils.NotificationUtils

private suspend fun SocketManager.onSocketConnected() {
    isConnected.set(true)
    isConnectedRelay.accept(true)
    finishPending()
    isNotConnecting.set(true)
    val chatRoom = NotificationUtils.getCurrentChatRoom(context)
    if (chatRoom != null) {
        emitChatRoomInOut(chatRoom, true)
    }
}
