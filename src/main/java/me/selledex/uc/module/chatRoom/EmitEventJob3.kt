/*
 * Emits the text as a Warning event; null text throws NullPointerException.
 */
package me.selledex.uc.module.chatRoom

suspend fun emitEventJob3(viewModel: ChatRoomViewModel.ViewModel, text: String?) {
    viewModel.events.emit(ChatRoomViewModel.ChatRoomEvent.Warning(text!!))
}
