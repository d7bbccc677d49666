/*
 * Calls unmuteChatRoom for the room and user. On failure it shows a long toast; on success it
 * emits ChatRoomEventBlocked to the view model's events.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.model.ChatRoom

internal suspend fun ChatRoomViewModel.ViewModel.leaveRoom(room: ChatRoom, userId: String) {
    val application = this.context
    val fail = chatRoomRepository.unmuteChatRoom(application, room, userId).isFailure
    if (fail)
        showLongToastResource(R.string.msg_delete_friend_fail, context)
    else
        events.emit(ChatRoomViewModel.ChatRoomEvent.ChatRoomEventBlocked)
}
