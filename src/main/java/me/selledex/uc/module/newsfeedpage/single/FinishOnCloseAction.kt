/*
 * Dialog action that closes the owning single news feed activity.
 */
package me.selledex.uc.module.newsfeedpage.single

import me.selledex.uc.module.dialog.DialogAction

class FinishOnCloseAction(
  private val activity: NewsFeedSingleActivity
) : DialogAction() {
  override fun action() {
    activity.finish()
  }
}
