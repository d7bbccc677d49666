/*
 * Dialog callback that stores UNLOCK_PICTURE_CHECKED as true in preferences when the checkbox
 * reports unlocked; an unchecked box writes nothing.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.module.dialog.DialogAction

class PictureUnlockCallback (
  private val activity: ChatRoomActivity
) : DialogAction() {
  override fun checkbox(unlocked: Boolean) {
    if (unlocked) {
      val editor = this.activity.getPrefs().edit()
      editor.putBoolean("UNLOCK_PICTURE_CHECKED", true)
      editor.apply()
    }
  }
}
