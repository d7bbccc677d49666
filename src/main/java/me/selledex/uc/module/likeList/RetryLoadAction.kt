/*
 * Restarts list loading by setting the secondary view model's page index back to 1.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.module.dialog.DialogAction

class RetryLoadAction(private val activity: LikeUsersActivity) : DialogAction() {

  override fun action() {
    activity.viewModel.secondaryViewModel.setPageIndex(1)
  }
}
