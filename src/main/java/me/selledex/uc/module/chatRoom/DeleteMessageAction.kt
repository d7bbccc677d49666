/*
 * Removes one message by its id through the view model's message repository.
 */
package me.selledex.uc.module.chatRoom

suspend fun deleteMessageAction(model: ChatRoomViewModel.ViewModel, msgId: String) {
    model.messageRepository.delete(msgId)
}
