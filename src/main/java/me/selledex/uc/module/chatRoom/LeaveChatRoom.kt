/*
 * Leaves a chat room: logs the leave with its reason, asks the chat room repository to leave, then
 * emits UiEvent.Leave on success or shows a long toast on failure.
 */
package me.selledex.uc.module.chatRoom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent

fun ChatRoomViewModel.ViewModel.leaveChatRoom(chatRoom: ChatRoom, reason: String) {
    viewModelScope.launch {
        val source = if (chatRoom.isFriend()) "leave_friend_chat" else "leave_anonymous_chat"
        Analytics.Builder()
            .setEventProperty("reason", reason)
            .logEvent(context, source)
        // The room must already have an id; a null id throws before the request is made.
        val result = chatRoomRepository.leave(chatRoom.id!!, reason)
        if (result.isSuccess) {
            _uiEvent.emit(UiEvent.Leave)
        } else if (result.isFailure) {
            context.toastLong(R.string.msg_delete_friend_fail)
        }
    }
}
