/*
 * A dialog action that pushes Unit into the fragment's feedbackRequests relay when triggered.
 */
package me.selledex.uc.module.home

import me.selledex.uc.module.dialog.DialogAction

class NotifyUnitAction(private val fragment: HomeFragment) : DialogAction() {
    override fun action() {
        fragment.dependencies().getRelays().feedbackRequests().accept(Unit)
    }
}
