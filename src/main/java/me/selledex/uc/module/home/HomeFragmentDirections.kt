/*
 * Exposes the home screen's navigation targets by delegating each one to the matching global
 * action in NavMainDirections.
 */
package me.selledex.uc.module.home

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        /**
         * Each function takes no arguments, so no arguments are passed to these destinations from
         * here.
         */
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
