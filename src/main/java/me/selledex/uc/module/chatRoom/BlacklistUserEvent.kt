/*
 * Emits a BlacklistUser UI event carrying the given user id.
 */
package me.selledex.uc.module.chatRoom

suspend fun ChatRoomViewModel.ViewModel.blacklistUserEvent(userId: String) {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.BlacklistUser(userId))
}
