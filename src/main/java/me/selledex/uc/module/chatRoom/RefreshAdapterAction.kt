/*
 * Dialog action that refreshes the chat view model state, then redraws every message item; an
 * empty adapter is skipped.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class RefreshAdapterAction (
  private val activity: ChatRoomActivity
) : DialogAction() {
  override fun action() {
    this.activity.run {
      this.chatViewModel.getState().refresh()
      val count = this.messageAdapter.itemCount
      if (count > 0) {
        this.messageAdapter.notifyItemRangeChanged(0, count)
      }
    }
  }
}
