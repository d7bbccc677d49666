/*
 * Emits a LabelUser UI event carrying the given user id.
 */
package me.selledex.uc.module.chatRoom

suspend fun ChatRoomViewModel.ViewModel.labelUserEvent(userId: String) {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.LabelUser(userId))
}
