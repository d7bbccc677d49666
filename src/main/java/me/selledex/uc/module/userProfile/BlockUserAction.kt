/*
 * Opens the block confirmation dialog on the profile screen, with its title, description and
 * button labels taken from string resources.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.R
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction

class BlockUserAction(private val activity: UserProfileActivity) : DialogAction() {

  override fun action() {
    CommonDialog.Builder().apply {
      title = activity.getString(R.string.dialog_title_block)
      description = activity.getString(R.string.dialog_description_block)
      negativeButtonTitle = activity.getString(R.string.dialog_button_block_reject)
      // Reject is given no action, so nothing runs on reject; confirm runs BlockConfirmAction,
      // which feeds the view model's click input.
      negativeButtonAction = null
      positiveButtonTitle = activity.getString(R.string.dialog_button_block_confirm)
      positiveButtonAction = BlockConfirmAction(activity)
    }.show(activity.supportFragmentManager)
  }
}
