/*
 * Closes the like-limit dialog, allowing state loss, when the action fires.
 */
package me.selledex.uc.module.dialog.likelimit

import me.selledex.uc.module.dialog.DialogAction

class DismissAction(private val dialog: LikeLimitDialog) : DialogAction() {
    override fun action() {
        dialog.dismissAllowingStateLoss()
    }

}
