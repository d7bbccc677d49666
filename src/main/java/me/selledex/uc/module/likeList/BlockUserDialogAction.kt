/*
 * Shows a two-button block confirmation dialog over the activity; only the positive button carries
 * an action, a BlockUserConfirmAction that starts the block for userId.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.R
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction

class BlockUserDialogAction(private val activity: LikeUsersActivity, private val userId: String) : DialogAction() {

  override fun action() {
    CommonDialog.Builder().apply {
      title = activity.getString(R.string.dialog_title_block)
      description = activity.getString(R.string.dialog_description_block)
      negativeButtonTitle = activity.getString(R.string.dialog_button_block_reject)
      // Null gives the negative button no action of its own.
      negativeButtonAction = null
      positiveButtonTitle = activity.getString(R.string.dialog_button_block_confirm)
      positiveButtonAction = BlockUserConfirmAction(activity, userId)
    }.run {
      show(activity.supportFragmentManager)
    }
  }
}
