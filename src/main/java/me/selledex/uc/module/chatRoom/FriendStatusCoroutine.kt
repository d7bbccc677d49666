/*
 * Emits a FriendStatusChanged event on the view model's event flow, pairing the given room id with
 * the isFriend flag of the passed ChatRoom.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom

private suspend fun friendStatusCoroutine(
    viewModel: ChatRoomViewModel.ViewModel,
    roomId: String,
    it: ChatRoom
) {
    viewModel.eventFlow.emit(
        ChatRoomViewModel.ChatRoomEvent.FriendStatusChanged(
            roomId,
            it.isFriend
        )
    )
}
