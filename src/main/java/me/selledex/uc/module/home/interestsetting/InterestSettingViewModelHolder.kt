/*
 * Lets a component expose its own and a shared InterestSettingActivityViewModel.
 */
package me.selledex.uc.module.home.interestsetting

interface InterestSettingViewModelHolder {
    fun getViewModel(): InterestSettingActivityViewModel
    fun getSharedViewModel(): InterestSettingActivityViewModel
}
