/*
 * Emits the text as a Banner event; null text throws NullPointerException.
 */
package me.selledex.uc.module.chatRoom

suspend fun emitEventJob(viewModel: ChatRoomViewModel.ViewModel, text: String?) {
    viewModel.events.emit(ChatRoomViewModel.ChatRoomEvent.Banner(text!!))
}
