/*
 * Contract for supplying a primary and a secondary SuspendUserViewModel.
 */
package me.selledex.uc.module.dialog.suspenduser

interface SuspendUserViewModelProvider {
    fun getViewModel(): SuspendUserViewModel
    fun getSecondaryViewModel(): SuspendUserViewModel
}
