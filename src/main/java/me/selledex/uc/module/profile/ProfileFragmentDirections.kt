/*
 * Gives the profile screen its navigation actions by delegating each one to the matching global
 * action in NavMainDirections, so callers get a NavDirections object without referring to the main
 * graph directly.
 */
package me.selledex.uc.module.profile

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ProfileFragmentDirections private constructor() {
    companion object {
        fun navigateToShopProductFragment(): NavDirections = NavMainDirections.navigateToShopProductFragment()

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
