/*
 * Positive-button action that closes the given display-name input dialog when invoked.
 */
package me.selledex.uc.module.dialog.changedisplayname

import me.selledex.uc.module.dialog.DialogAction

class DismissAction(private val dialog: ChangeDisplayNameInputDialog) : DialogAction() {
    override fun action() {
        dialog.dismiss()
    }
}
