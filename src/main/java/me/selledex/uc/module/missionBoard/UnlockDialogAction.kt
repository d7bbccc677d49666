/*
 * Dialog action that, when triggered, makes the secondary view model register its store listener.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.dialog.DialogAction

class UnlockDialogAction(
    val activity: MissionBoardActivity
) : DialogAction() {
    override fun action() {
        activity.viewModel.secondaryViewModel.registerStoreListener()
    }
}
