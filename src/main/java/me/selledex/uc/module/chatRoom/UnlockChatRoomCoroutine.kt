/*
 * Coroutine body that sends the current user's id, the room id, the password and the token to
 * messageRepository.createGroup. It shows a toast for any failure and then switches progress off.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import viewmodel.ChatRoomEvent
import viewmodel.ChatRoomViewModel

class UnlockChatRoomCoroutine(
    val viewModel: ChatRoomViewModel,
    val password: String,
    val token: String
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
      // If there is no current user, a null id goes to createGroup.
      val currentMe = viewModel.meStore.currentMe.get()
      val result = viewModel.messageRepository.createGroup(currentMe?.id, viewModel.currentRoomId, password, token)
      val error = result.exceptionOrNull()
      if (error != null) {
          toastError(error, viewModel.applicationContext(), R.string.error_internal_server)
      }
      // This is emitted after both success and failure, so progress ends on either path.
      viewModel.eventFlow.emit(ChatRoomEvent.OnProgressUpdate(false))
  }
}
