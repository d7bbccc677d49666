/*
 * Refreshes a chat room from the repository and pushes the fresh copy into the relay. After two
 * half-second pauses, it refreshes the room UI and then its messages.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.delay
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.UiEvent
import me.selledex.uc.module.chatRoom.ChatRoomViewModel.ViewModel
import me.selledex.uc.network.exception.SelledexHttpException

internal suspend fun ViewModel.updateChatRoom(chatRoom: ChatRoom) {
    chatRoom.id!!.let { chatRoomId ->
        chatRoomRepository.getChatRoom(context, chatRoomId).let { result ->
            if (result.isSuccess) {
                result.getOrNull()!!.apply {
                    updateLastMessage(context, "ChatRoomViewModel")
                }.let {
                    chatRoomRelay.accept(it)
                }
            } else {
                val exception = result.exceptionOrNull()
                // Error code 11031 sends a Leave event; any other failure is dropped and the steps
                // below still run.
                if (exception is SelledexHttpException && exception.code == 11031) {
                    _uiEvent.emit(UiEvent.Leave)
                }
            }
        }
        delay(500L)
        // This uses the chatRoom that was passed in, not the copy just fetched.
        handleChatRoomUi(chatRoom)

        delay(500L)
        updateMessage(chatRoomId)
    }
}
