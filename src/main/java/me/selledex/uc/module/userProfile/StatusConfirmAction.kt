/*
 * Dialog confirm handler that pushes a retry event into the profile view model.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction

class StatusConfirmAction(private val activity: UserProfileActivity) : DialogAction() {

  override fun action() =
    activity.viewModelHolder().inputs.retryEvents.accept(Unit)
}
