/*
 * Deletes a chat room through the repository and feeds the result back to the view model,
 * redrawing the room's UI before and after. The repository's result goes back to the caller
 * unchanged.
 */
package me.selledex.uc.module.chatRoom

import chatroom.ChatRoomEvent.ChatRoomEventBlocked
import chatroom.ChatRoomViewModel
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.network.exception.HttpErrorException2

internal class UpdateChatRoomAction(
    private val viewModel: ChatRoomViewModel,
    private val chatRoom: ChatRoom,
) {

    suspend fun run(): Result<ChatRoom?> {
        viewModel.handleChatRoomUi(chatRoom)

        val result = viewModel.chatRoomRepository.deleteChatRoom(
            viewModel.appContext,
            chatRoom.id!!
        )

        // On success, the returned room's last message is updated and the room is published to
        // onChatRoomUpdated. After 500 ms, the UI is redrawn from the returned room.
        result.onSuccess {
            it.updateLastMessage(viewModel.appContext, "ChatRoomViewModel")
            viewModel.onChatRoomUpdated.accept(it)
            delay(500)
            viewModel.handleChatRoomUi(it)
        }

        // Either of two specific server error codes sends a blocked event through the event flow.
        // Any other error becomes an internal-error toast.
        result.exceptionOrNull()?.let { error ->
            if ((error is HttpErrorException2) && (error.errorCode == 11031 || error.errorCode == 11011)) {
                viewModel.eventFlow.emit(ChatRoomEventBlocked)
            } else {
                viewModel.appContext.toastInternalError(error)
            }
        }

        return result
    }
}
