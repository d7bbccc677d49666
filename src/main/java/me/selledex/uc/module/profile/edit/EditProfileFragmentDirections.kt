/*
 * Gives the edit-profile screen its navigation directions. Each call is forwarded to the matching
 * global action in NavMainDirections, so these destinations are reached through the main graph's
 * shared actions.
 */
package me.selledex.uc.module.profile.edit

import androidx.navigation.NavDirections

import me.selledex.uc.NavMainDirections

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class EditProfileFragmentDirections private constructor() {
    companion object {
        /**
         * This points back at the edit-profile screen itself.
         */
        fun navigateToEditProfileFragment(): NavDirections =
            NavMainDirections.navigateToEditProfileFragment()

        fun navigateToCitizenFragment(): NavDirections =
            NavMainDirections.navigateToCitizenFragment()

        fun navigateToChatTendencyFragment(): NavDirections =
            NavMainDirections.navigateToChatTendencyFragment()

        fun navigateToMeetPreferenceFragment(): NavDirections =
            NavMainDirections.navigateToMeetPreferenceFragment()

        fun navigateToShopProductFragment(): NavDirections =
            NavMainDirections.navigateToShopProductFragment()

        fun actionGlobalNewsFeedEditorNewFragment(): NavDirections =
            NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
    }
}
