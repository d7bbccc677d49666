/*
 * Exposes the navigation actions available from the chat room list. Each one returns the matching
 * global action from NavMainDirections unchanged, so destinations and arguments are defined only
 * in that class.
 */
package me.selledex.uc.module.chatRoomList

import androidx.navigation.NavDirections
import me.selledex.uc.NavMainDirections

/**
 * The private constructor leaves the companion object as the only entry point, and no instance is
 * ever created.
 */
public class ChatRoomListFragmentDirections private constructor() {
  public companion object {
    public fun navigateToShopProductFragment(): NavDirections =
        NavMainDirections.navigateToShopProductFragment()

    public fun navigateToMeetPreferenceFragment(): NavDirections =
        NavMainDirections.navigateToMeetPreferenceFragment()

    public fun navigateToChatTendencyFragment(): NavDirections =
        NavMainDirections.navigateToChatTendencyFragment()

    public fun navigateToCitizenFragment(): NavDirections = NavMainDirections.navigateToCitizenFragment()

    public fun navigateToEditProfileFragment(): NavDirections =
        NavMainDirections.navigateToEditProfileFragment()

    public fun actionGlobalNewsFeedEditorNewFragment(): NavDirections =
        NavMainDirections.actionGlobalNewsFeedEditorNewFragment()
  }
}
