/*
 * Dialog action for a display name change; like BirthdayChangedAction, it pushes Unit into the
 * shared view model's refreshRelay.
 */
package me.selledex.uc.module.profile.edit

import me.selledex.uc.module.dialog.DialogAction

class DisplayNameChangedAction(
    private val fragment: EditProfileFragment
) : DialogAction() {
    override fun action() {
        fragment.viewModel.getSharedViewModel().refreshRelay.accept(Unit)
    }
}
