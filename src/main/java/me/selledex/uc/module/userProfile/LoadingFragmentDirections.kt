/*
 * Exposes the loading screen's navigation actions by forwarding each call to the matching
 * NavMainDirections factory, so every NavDirections returned is the main graph's shared action for
 * that destination.
 */
package me.selledex.uc.module.userProfile

import androidx.navigation.NavDirections

import me.selledex.uc.NavMainDirections

/**
 * The private constructor means only the companion functions are used.
 */
class LoadingFragmentDirections private constructor() {
  companion object {
    fun navigateToShopProductFragment(): NavDirections = NavMainDirections.navigateToShopProductFragment()

    fun navigateToMeetPreferenceFragment(): NavDirections = NavMainDirections.navigateToMeetPreferenceFragment()

    fun navigateToChatTendencyFragment(): NavDirections = NavMainDirections.navigateToChatTendencyFragment()

    fun navigateToCitizenFragment(): NavDirections = NavMainDirections.navigateToCitizenFragment()

    fun navigateToEditProfileFragment(): NavDirections = NavMainDirections.navigateToEditProfileFragment()

    fun actionGlobalNewsFeedEditorNewFragment(): NavDirections = NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
  }
}
