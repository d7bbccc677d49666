/*
 * Dialog button action that, when run, pushes the chosen news feed id into strangerViewModel's
 * unlockRelay.
 */
package me.selledex.uc.module.userProfile.stranger

import me.selledex.uc.module.dialog.DialogAction

internal class UnlockStoryAction(
    private val fragment: StrangerProfileFragment,
    private val newsFeedId: String
) : DialogAction() {
    override fun action() {
        fragment.strangerViewModel.actionHolder.unlockRelay.accept(newsFeedId)
    }
}
