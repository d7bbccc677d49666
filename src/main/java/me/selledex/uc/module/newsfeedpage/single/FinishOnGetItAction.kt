/*
 * Dialog action that finishes the owning single news feed activity when run.
 */
package me.selledex.uc.module.newsfeedpage.single

import me.selledex.uc.module.dialog.DialogAction

class FinishOnGetItAction(
  private val activity: NewsFeedSingleActivity,
) : DialogAction() {
  override fun action() {
    activity.finish()
  }
}
