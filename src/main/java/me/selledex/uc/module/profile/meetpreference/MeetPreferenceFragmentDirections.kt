/*
 * Gives the meet preference screen the same navigation actions as the profile screen, each
 * forwarding to NavMainDirections, including one that targets this screen itself. The private
 * constructor blocks instantiation, so only the companion functions are called, each returning a
 * NavDirections for the navigation controller.
 */
package me.selledex.uc.module.profile.meetpreference

import androidx.navigation.NavDirections

import me.selledex.uc.NavMainDirections

class MeetPreferenceFragmentDirections private constructor() {
  companion object {
    public fun navigateToShopProductFragment(): NavDirections = NavMainDirections.navigateToShopProductFragment()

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
