/*
 * Opens the suspend-user dialog for a user from the profile screen; the launcher is given the user
 * id before show is called.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.suspenduser.SuspendUserDialog

class SuspendUserAction(
  private val activity: UserProfileActivity,
  private val userId: String,
) : DialogAction() {

  override fun action() {
    SuspendUserDialog.Launcher().apply {
      this.userId = this@SuspendUserAction.userId
      this.newsFeedId = ""
      this.show(activity.supportFragmentManager)
    }
  }
}
