/*
 * Emits the text as a Notice event; null text throws NullPointerException.
 */
package me.selledex.uc.module.chatRoom

suspend fun emitChatEventJob(
    viewModel: ChatRoomViewModel.ViewModel,
    text: String?,
) {
    viewModel.events.emit(ChatRoomViewModel.ChatRoomEvent.Notice(text!!))
}
