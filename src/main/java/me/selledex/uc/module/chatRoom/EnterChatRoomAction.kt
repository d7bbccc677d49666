/*
 * Signals entry to the room over the socket, then refreshes room and user state.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom

/**
 * Let enter current room.
 */
suspend fun enterChatRoomAction(model: ChatRoomViewModel.ViewModel, chatRoom: ChatRoom) {
    model.socketManager.emitChatRoomInOut(chatRoom.id, true)

    model.updateChatRoom(chatRoom)
    model.loadMe()
    // Throws when the room id is null, after the socket emit has already run.
    model.clearNotification(chatRoom.id!!)
}
