/*
 * Forwards a reply request for the given feed to the UI as an event and does no other work.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.ProfileEvent
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

internal suspend fun UserProfileViewModel.replyNewsFeedCoroutine(feed: NewsFeed) {
   eventFlow.emit(ProfileEvent.ReplyRequestedEvent(feed))
}
