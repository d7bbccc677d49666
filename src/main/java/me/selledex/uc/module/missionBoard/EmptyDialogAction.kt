/*
 * DialogAction whose action() override has an empty body, so invoking it has no effect.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.dialog.DialogAction

class EmptyDialogAction : DialogAction() {
    override fun action() {
    }
}
