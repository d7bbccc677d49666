/*
 * Opens the report-user dialog for the given user, and once it finishes, reloads the list from
 * page 1 through RetryLoadAction.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog

class ReportUserDialogAction(private val activity: LikeUsersActivity, private val userId: String) : DialogAction() {

  override fun action() {
    ReportUserDialog.ReportUserDialogLauncher().apply {
      // The qualified this is needed because the launcher has its own userId property, which would
      // otherwise shadow this class's field.
      this.userId = this@ReportUserDialogAction.userId
      onFinished = RetryLoadAction(activity)
    }.show(activity.supportFragmentManager)
  }
}
