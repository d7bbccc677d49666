/*
 * Sends a feed's like to the repository, and undoes it locally while notifying the screen and
 * listeners if the call fails or reports a nonzero cost.
 */
package me.selledex.uc.module.newsfeedpage.single

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.manager.LikeStateNotifier
import me.selledex.uc.model.NewsFeed

internal suspend fun NewsFeedSingleViewModel.likeFeed(feed: NewsFeed) {
    val result = newsFeedRepository.updateSwipeLimit(feed.effectiveId, null)

    // On failure the like is reverted before the error toast, so listeners receive the unliked
    // count first.
    if (result.isFailure) {
        feed.unlike()
        eventFlow.emit(NewsFeedSingleEvent.NewsFeedEdited(feed))
        LikeStateNotifier.notifyListeners(feed.likeCount, feed.effectiveId, false)
        result.exceptionOrNull().toastError(getHostActivity().applicationContext, R.string.dialog_text_description_phone_verify_default_error)
        return
    }

    // A null result counts as cost 0 and keeps the like; any other cost, such as 1, also dismisses
    // the feed.
    when (result.getOrNull()?.cost ?: 0) {
        0 -> {
        }
        else -> {
            feed.unlike()
            eventFlow.emit(NewsFeedSingleEvent.NewsFeedEdited(feed))
            eventFlow.emit(NewsFeedSingleEvent.NewsFeedDismissed)
            LikeStateNotifier.notifyListeners(feed.likeCount, feed.effectiveId, false)
        }
    }
}
