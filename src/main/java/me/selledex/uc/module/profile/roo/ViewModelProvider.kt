/*
 * Hands out the Roo profile view model; the shown implementation returns itself from both methods.
 */
package me.selledex.uc.module.profile.roo

interface ViewModelProvider {

    fun getSelfAlias(): RooProfileViewModel

    fun getSelf(): RooProfileViewModel
}
