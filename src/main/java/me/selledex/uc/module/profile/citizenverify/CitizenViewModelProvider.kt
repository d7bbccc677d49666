package me.selledex.uc.module.profile.citizenverify

/**
 * The fragment reads events from getViewModel and runs dialog unbinds on getActionViewModel.
 */
interface CitizenViewModelProvider {

    /**
     * ViewModel for dealing with UI events
     */
    fun getViewModel(): CitizenViewModel

    /**
     * ViewModel used for dialog actions
     */
    fun getActionViewModel(): CitizenViewModel
}
