/*
 * Block dialog confirm handler: signals the profile view model's clickEvents input.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.module.dialog.DialogAction

class BlockConfirmAction(private val activity: UserProfileActivity) : DialogAction() {

  override fun action() =
    activity.viewModelHolder().inputs.clickEvents.accept(Unit)
}
