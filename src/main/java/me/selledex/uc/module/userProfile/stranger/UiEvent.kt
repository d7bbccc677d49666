/*
 * Events the stranger profile view model emits on its eventStream for UiEventCollector to act on.
 * Objects are bare signals, while classes carry data such as a profile or an unlock response with
 * its feed page.
 */
package me.selledex.uc.module.userProfile.stranger

import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.UnlockedNewsFeedResponse

internal sealed class UiEvent {

    class ProfileLoaded(val profile: StrangerProfile, val page: Int) : UiEvent()

    object ShowLoading : UiEvent()

    class NewsFeedUnlocked(val response: UnlockedNewsFeedResponse, val page: Int) : UiEvent()

    object ShowInsufficientDialog : UiEvent()

    class ShareNewsFeed(val newsFeed: NewsFeed): UiEvent()

    class ConfirmUnlockStory(val newsFeedId: String, val price: Int) : UiEvent()

    class ShowDirectMessageDialog(val userId: String): UiEvent()

    object ShowPhotoVerified: UiEvent()
}
