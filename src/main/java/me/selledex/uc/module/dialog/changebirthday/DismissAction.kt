/*
 * Positive-button action that closes the given birthday dialog when invoked.
 */
package me.selledex.uc.module.dialog.changebirthday

import me.selledex.uc.module.dialog.DialogAction

class DismissAction(private val dialog: ChangeBirthdayDialog) : DialogAction() {
    override fun action() {
        dialog.dismiss()
    }
}
