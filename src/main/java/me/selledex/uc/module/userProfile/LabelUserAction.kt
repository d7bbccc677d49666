/*
 * Opens the label-user dialog for the given user id from the profile screen.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.labeluser.LabelUserDialog

class LabelUserAction(private val activity: UserProfileActivity, private val userId: String) :
  DialogAction() {

  override fun action() {
    LabelUserDialog.Launcher().apply {
      // The this@ qualifier picks the action's userId, not the launcher's own field.
      this.userId = this@LabelUserAction.userId
      this.show(activity.supportFragmentManager)
    }
  }
}
