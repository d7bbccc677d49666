/*
 * Leaves a chat room: emits a room in/out socket event, prepares room state, clears presence, then
 * removes the room id from the store manager.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom

class LeaveRoomCoroutine(
    private val viewModel: ChatRoomViewModelContainer.ChatRoomViewModel,
    private val room: ChatRoom
) {
    suspend fun run() {
        // emit leave event
        val chatRoomId = this.room.id
        this.viewModel.socketManager.emitChatRoomInOut(chatRoomId, true)

        // reset states
        this.viewModel.prepareRoom(this.room)
        this.viewModel.setPresence(false)

        this.viewModel.storeManager.removeRoom(this.viewModel.context, chatRoomId!!)
    }
}
