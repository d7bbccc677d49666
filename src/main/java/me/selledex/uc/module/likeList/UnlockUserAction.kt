/*
 * Requests an unlock of the given user by sending its id to the secondary view model's
 * unlockRelay; a null id sends nothing.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.model.UserBrief
import me.selledex.uc.module.dialog.DialogAction

class UnlockUserAction(private val brief: UserBrief, private val activity: LikeUsersActivity) : DialogAction() {

  override fun action() {
    brief.id?.let { activity.viewModel.secondaryViewModel.unlockRelay.accept(it) }
  }
}
