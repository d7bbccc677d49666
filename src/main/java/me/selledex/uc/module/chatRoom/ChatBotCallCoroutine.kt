/*
 * Runs one bot call for a chat room: it turns on the loading state through the view model's event
 * flow, logs a call_bot analytics event tagged anonymous or friend, fetches the room's members,
 * then clears loading after a 500 ms pause.
 */
package me.selledex.uc.module.chatRoom

import chatroom.ChatRoomEvent.ChatRoomEventLoading
import chatroom.ChatRoomViewModel
import kotlinx.coroutines.delay
import me.selledex.uc.libs.analytics.Analytics.Tracker
import me.selledex.uc.model.ChatRoom

internal class ChatBotCallCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val chatRoom: ChatRoom,
) {

    suspend fun run() {
        viewModel.eventFlow.emit(ChatRoomEventLoading(isLoading = true))

        val isAnonymous = if (chatRoom.isAnonymous()) "anonymous" else "friend"

        Tracker().apply {
            // The non-null assertion throws when the room id is null, which ends run before the
            // member fetch.
            putEventParam(chatRoom.id!!, "chat_room_id")
            putEventParam(isAnonymous, "environment")
        }.trackEvent(viewModel.appContext, "call_bot")

        viewModel.messageRepository.getChatRoomMembers(chatRoom)

        delay(500)

        viewModel.eventFlow.emit(ChatRoomEventLoading(isLoading = false))
    }
}
