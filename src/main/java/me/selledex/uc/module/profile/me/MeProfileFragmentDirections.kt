/*
 * Supplies navigation actions for the profile screen by forwarding each call to the action of the
 * same name on NavMainDirections. Every destination here is therefore reached through the main
 * graph's global actions, and each function returns a NavDirections for NavController.navigate.
 */
package me.selledex.uc.module.profile.me

import androidx.navigation.NavDirections

import me.selledex.uc.NavMainDirections

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
class MeProfileFragmentDirections private constructor() {
  companion object {
    public fun navigateToShopProductFragment(): NavDirections =
        NavMainDirections.navigateToShopProductFragment()

    public fun navigateToMeetPreferenceFragment(): NavDirections =
        NavMainDirections.navigateToMeetPreferenceFragment()

    public fun navigateToChatTendencyFragment(): NavDirections =
        NavMainDirections.navigateToChatTendencyFragment()

    public fun navigateToCitizenFragment(): NavDirections =
        NavMainDirections.navigateToCitizenFragment()

    public fun navigateToEditProfileFragment(): NavDirections =
        NavMainDirections.navigateToEditProfileFragment()

    public fun actionGlobalNewsFeedEditorNewFragment(): NavDirections =
        NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
  }
}
