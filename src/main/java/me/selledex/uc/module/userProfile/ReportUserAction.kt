/*
 * Opens the report dialog for a user from the profile screen.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.managenewsfeed.ConditionalAction
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog

class ReportUserAction(private val activity: UserProfileActivity, private val userId: String) :
  DialogAction() {

  override fun action() {
    ReportUserDialog.Launcher().apply {
      this.userId = this@ReportUserAction.userId
      // When the report finishes, ConditionalAction runs against the activity.
      this.onFinished = ConditionalAction(activity, 1)
    }.show(activity.supportFragmentManager)
  }

}
