/*
 * Dialog action that, when run, hands its text and the activity to
 * ChatRoomActivity.launchPaidMessage with the value 4.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.module.dialog.DialogAction

class ChatRoomMessageRetryAction(val text: String, val chatRoomActivity: ChatRoomActivity) : DialogAction() {

  override fun action() {
      ChatRoomActivity.launchPaidMessage(chatRoomActivity, text, 4)
  }
}
