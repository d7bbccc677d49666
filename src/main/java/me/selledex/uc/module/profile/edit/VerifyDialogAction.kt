/*
 * Positive-button action of the unverified-avatar dialog; it calls startLiveness on the fragment's
 * shared view model.
 */
package me.selledex.uc.module.profile.edit

import me.selledex.uc.module.dialog.DialogAction

class VerifyDialogAction(
    private val fragment: EditProfileFragment
) : DialogAction() {
    override fun action() {
        fragment.viewModel.getSharedViewModel().startLiveness()
    }
}
