/*
 * Runs as a coroutine body that mutes a chat room through the view model's repository and reports
 * the outcome on the view model's event flow.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.R
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.network.exception.HttpErrorException
import viewmodel.ChatRoomEvent
import viewmodel.ChatRoomViewModel

class BlockUserCoroutine(
    val roomId: String,
    val room: ChatRoom?,
    val viewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
      val eventFlow = viewModel.eventFlow
      val result = viewModel.chatRoomRepository.muteChatRoom(viewModel.applicationContext(), room, roomId)
      if (result.isSuccess) {
          eventFlow.emit(ChatRoomEvent.EventBlockSuccess)
      } else {
          // Error code 11045 also ends in the success event
          val error = result.exceptionOrNull() as? HttpErrorException
          // error is null both when the failure is not an HttpErrorException and when the call
          // succeeded, so every failure other than code 11045 lands in this branch.
          if (error == null || error.errorCode != 11045) {
              val throwable = result.exceptionOrNull()
              if (throwable != null) {
                  val message = viewModel.applicationContext().getString(R.string.msg_block_failure)
                  // Failures on this path emit no event on eventFlow.
                  formatErrorMessage(message, throwable)
              }
          } else {
              eventFlow.emit(ChatRoomEvent.EventBlockSuccess)
          }
      }
  }
}
