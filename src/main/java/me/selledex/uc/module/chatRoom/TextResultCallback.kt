/*
 * Dialog callback that forwards the text result to the textResultRelay of the chat view model
 * state.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class TextResultCallback (private val activity: ChatRoomActivity) : DialogAction() {
  override fun onResult(result: String) {
    this.activity.run {
      this.chatViewModel.getState().textResultRelay.accept(result)
    }
  }
}
