/*
 * Asks the view model's message repository to set the draft for the given room id, which may be
 * null.
 */
package me.selledex.uc.module.chatRoom

private suspend fun roomRefreshCoroutine(
    viewModel: ChatRoomViewModel.ViewModel,
    roomId: String?
) {
    viewModel.messageRepository.setDraft(roomId)
}
