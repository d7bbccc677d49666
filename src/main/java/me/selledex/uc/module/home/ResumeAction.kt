/*
 * A dialog action that pushes Unit into the fragment's onResume relay when triggered.
 */
package me.selledex.uc.module.home

import me.selledex.uc.module.dialog.DialogAction

class ResumeAction(private val fragment: HomeFragment) : DialogAction() {
    override fun action() {
        fragment.dependencies().getRelays().getOnResume().accept(Unit)
    }
}
