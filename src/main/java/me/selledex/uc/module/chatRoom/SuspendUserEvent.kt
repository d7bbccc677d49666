/*
 * Emits a SuspendUser UI event carrying the given user id.
 */
package me.selledex.uc.module.chatRoom

suspend fun ChatRoomViewModel.ViewModel.suspendUserEvent(userId: String) {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.SuspendUser(userId))
}
