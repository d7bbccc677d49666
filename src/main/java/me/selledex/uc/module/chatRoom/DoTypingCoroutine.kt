/*
 * Coroutine body that passes the room id and the typing flag to the message repository's
 * markAsRead; the scope argument is not used.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import viewmodel.ChatRoomViewModel

class DoTypingCoroutine(
    val viewModel: ChatRoomViewModel,
    val roomId: String,
    val typing: Boolean
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
      viewModel.messageRepository.markAsRead(roomId, typing)
  }
}
