/*
 * A dialog action that pushes false into the fragment's loadingStates relay when triggered.
 */
package me.selledex.uc.module.home

import me.selledex.uc.module.dialog.DialogAction

class ResetOnDismissAction(
    private val fragment: HomeFragment
) : DialogAction() {
    override fun action() {
        fragment.dependencies().getRelays().loadingStates().accept(false)
    }
}
