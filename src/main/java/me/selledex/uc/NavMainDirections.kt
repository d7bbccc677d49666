/*
 * Gives factory functions for the main graph's global actions. Each function returns an
 * ActionOnlyNavDirections that holds one action id and an empty argument bundle. The private
 * constructor means callers reach these only through the companion object.
 */
package me.selledex.uc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMainDirections private constructor() {
    companion object {

        public fun navigateToShopProductFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_shopProductFragment)

        public fun navigateToMeetPreferenceFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_MeetPreferenceFragment)

        public fun navigateToChatTendencyFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_ChatTendencyFragment)

        public fun navigateToCitizenFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_CitizenFragment)

        public fun navigateToEditProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_EditProfileFragment)

        public fun actionGlobalNewsFeedEditorNewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_newsFeedEditorNewFragment)
    }
}
