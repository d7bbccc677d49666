/*
 * Emits an OpenProfile UI event pairing the user id with the room's isFriend flag.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom

suspend fun ChatRoomViewModel.ViewModel.openProfileEvent(userId: String, chatRoom: ChatRoom) {
    _uiEvent.emit(
        ChatRoomViewModel.UiEvent.OpenProfile(
            userId,
            chatRoom.isFriend()
        )
    )
}
