/*
 * Loads older chat messages through the repository and records whether more remain.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.delay
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import viewmodel.ChatRoomEvent
import viewmodel.ChatRoomViewModel

suspend fun loadOlderMessages(
    viewModel: ChatRoomViewModel,
    room: ChatRoom,
    currentUser: Me
) {
    // Emits loading on before the load and loading off after it.
    viewModel.events.emit(ChatRoomEvent.LoadingStateEvent(true))
    viewModel.hasMoreMessages = viewModel.chatRoomRepository.loadMessages(room, currentUser.id)
    // Keeps the loading state 600 ms longer after the load returns.
    delay(600L)
    viewModel.events.emit(ChatRoomEvent.LoadingStateEvent(false))
}
