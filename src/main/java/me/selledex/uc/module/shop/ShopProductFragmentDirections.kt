/*
 * Forwards each navigation request from the shop product screen to the matching global action in
 * NavMainDirections, so callers get a NavDirections without this screen defining its own actions.
 */
package me.selledex.uc.module.shop

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ShopProductFragmentDirections private constructor() {
    companion object {
        fun navigateToShopProductFragment(): NavDirections = NavMainDirections.navigateToShopProductFragment()

        fun navigateToMeetPreferenceFragment(): NavDirections = NavMainDirections.navigateToMeetPreferenceFragment()

        fun navigateToChatTendencyFragment(): NavDirections = NavMainDirections.navigateToChatTendencyFragment()

        fun navigateToCitizenFragment(): NavDirections = NavMainDirections.navigateToCitizenFragment()

        fun navigateToEditProfileFragment(): NavDirections = NavMainDirections.navigateToEditProfileFragment()

        fun actionGlobalNewsFeedEditorNewFragment(): NavDirections = NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
    }
}
