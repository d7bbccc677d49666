/*
 * Only clears the loading state; a cancellation shows no message.
 */
package me.selledex.uc.module.chatRoom

internal suspend fun ChatRoomViewModel.ViewModel.onUserCancelled() {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.SetLoading(false))
}
