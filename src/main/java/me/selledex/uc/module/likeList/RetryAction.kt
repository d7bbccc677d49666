/*
 * Retry action from a dialog that sets the like list's page index to 1.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.module.dialog.DialogAction

class RetryAction internal constructor(private val activity: LikeUsersActivity) : DialogAction() {
    override fun action() {
        activity.viewModel.secondaryViewModel.setPageIndex(1)
    }
}
