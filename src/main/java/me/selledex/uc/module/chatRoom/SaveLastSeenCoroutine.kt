package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

// Leaves the room on the socket, then stores the last seen state of the room
class SaveLastSeenCoroutine(
        private val room: ChatRoom,
        private val viewModel: ChatRoomViewModel.ViewModel
) {

    suspend fun save() {
        val repository = viewModel.repository
        val socketManager = viewModel.socketManager
        // The room is left on the socket before the last seen state is read and saved.
        socketManager.emitChatRoomInOut(room.id, false)
        val roomId = room.id
        val lastSeen = LastSeenChatRoom(
            roomId = roomId,
            progress = room.chatToEarnProgress,
            lastSeen = repository.getLastSeen(roomId!!)
        )
        repository.saveLastSeen(lastSeen)
    }
}
