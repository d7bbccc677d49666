/*
 * Emits the text as a Hint event; null text throws NullPointerException.
 */
package me.selledex.uc.module.chatRoom

suspend fun emitEventJob2(viewModel: ChatRoomViewModel.ViewModel, text: String?) {
    viewModel.events.emit(ChatRoomViewModel.ChatRoomEvent.Hint(text!!))
}
