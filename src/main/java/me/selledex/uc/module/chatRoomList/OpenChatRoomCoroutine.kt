/*
 * Emits a message event that opens the room, and a null room id throws.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.model.ChatRoom

suspend fun ChatRoomListViewModel.openChatRoomCoroutine(chatRoom: ChatRoom) {
  eventFlow.emit(ChatRoomListEvent.MessageEvent(chatRoom.getId()!!))
}
