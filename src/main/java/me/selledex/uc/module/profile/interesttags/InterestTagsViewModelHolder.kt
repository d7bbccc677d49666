/*
 * Supplies the view model through separate state and action getters.
 */
package me.selledex.uc.module.profile.interesttags

interface InterestTagsViewModelHolder {
    fun getStateViewModel(): InterestTagsActivityViewModel
    fun getActionViewModel(): InterestTagsActivityViewModel
}
