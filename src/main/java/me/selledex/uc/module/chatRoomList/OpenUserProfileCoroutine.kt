/*
 * Looks up the chat room's remote user, passing the result of fetchFeatureFlags, then emits an
 * UpdateEvent with that user's id and friend flag; nothing is emitted if either is missing.
 */
package me.selledex.uc.module.chatRoomList

import me.selledex.uc.model.ChatRoom

class OpenUserProfileCoroutine(private val viewModel: ChatRoomListViewModel.ViewModel, private val chatRoom: ChatRoom) {

    suspend operator fun invoke() {
        val userId =
            viewModel.meRepository.fetchFeatureFlags()
        val user = chatRoom.getRemoteUser(userId)
        user?.id?.let { id ->
            viewModel.eventFlow.emit(ChatRoomListEvent.UpdateEvent(id, chatRoom.isFriend))
        }
    }

}
