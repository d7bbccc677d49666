/*
 * Exposes global navigation actions for this screen: each companion function returns the
 * same-named NavMainDirections action unchanged.
 */
package me.selledex.uc.module.profile.chattendency

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChatTendencyFragmentDirections private constructor() {
  companion object {
    fun navigateToShopProductFragment(): NavDirections =
        NavMainDirections.navigateToShopProductFragment()

    fun navigateToMeetPreferenceFragment(): NavDirections =
        NavMainDirections.navigateToMeetPreferenceFragment()

    fun navigateToChatTendencyFragment(): NavDirections =
        NavMainDirections.navigateToChatTendencyFragment()

    fun navigateToCitizenFragment(): NavDirections = NavMainDirections.navigateToCitizenFragment()

    fun navigateToEditProfileFragment(): NavDirections =
        NavMainDirections.navigateToEditProfileFragment()

    fun actionGlobalNewsFeedEditorNewFragment(): NavDirections =
        NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
  }
}
