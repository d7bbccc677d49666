/*
 * Provides navigation directions for the citizen verification screen. Each function forwards to
 * the matching shared NavMainDirections action, so callers here reach the shop, preferences, chat
 * tendency, citizen, profile editing and news feed editor screens without touching
 * NavMainDirections themselves.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * way to use this class.
 */
class CitizenFragmentDirections private constructor() {
    companion object {
        
        fun navigateToShopProductFragment(): NavDirections = NavMainDirections.navigateToShopProductFragment()
        
        fun navigateToMeetPreferenceFragment(): NavDirections = NavMainDirections.navigateToMeetPreferenceFragment()
        
        fun navigateToChatTendencyFragment(): NavDirections = NavMainDirections.navigateToChatTendencyFragment()
        
        fun navigateToCitizenFragment(): NavDirections = NavMainDirections.navigateToCitizenFragment()
        
        fun navigateToEditProfileFragment(): NavDirections = NavMainDirections.navigateToEditProfileFragment()
        
        fun actionGlobalNewsFeedEditorNewFragment(): NavDirections = NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
    }
}
