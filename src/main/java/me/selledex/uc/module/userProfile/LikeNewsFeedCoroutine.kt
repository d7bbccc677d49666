/*
 * Sends a like to the repository and rolls it back locally when it fails or is refused: the feed
 * is unliked, republished on the relay and broadcast to like listeners as not liked.
 */
package me.selledex.uc.module.userProfile

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.manager.LikeStateNotifier
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.ProfileEvent
import me.selledex.uc.module.userProfile.UserProfileViewModelContract.UserProfileViewModel

internal suspend fun UserProfileViewModel.likeNewsFeedCoroutine(feed: NewsFeed) {
   // Throws if the feed has no id, before any request is made.
   newsFeedRepository.updateSwipeLimit(feed.id!!, null)
   .onFailure {
      feed.unlike()
      
      newsFeedRelay.accept(feed)
      
      LikeStateNotifier.notifyListeners(feed.likeCount, feed.effectiveId, false)
      
      it.toastError(appContext = appContext, R.string.dialog_text_description_phone_verify_default_error)
   }
   .onSuccess {
      // A null result or a zero cost keeps the like; any other cost undoes it and also emits
      // SwipeLimitReachedEvent.
      it?.takeIf { swipeLimit ->
         swipeLimit.cost != 0
      }?.also {
         feed.unlike()
         
         newsFeedRelay.accept(feed)
         
         eventFlow.emit(ProfileEvent.SwipeLimitReachedEvent)
         
         LikeStateNotifier.notifyListeners(feed.likeCount, feed.effectiveId, false)
      }
   }
}
