/*
 * Emits a ReportProfile UI event carrying the given user id.
 */
package me.selledex.uc.module.chatRoom

suspend fun ChatRoomViewModel.ViewModel.reportProfileEvent(userId: String) {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.ReportProfile(userId))
}
