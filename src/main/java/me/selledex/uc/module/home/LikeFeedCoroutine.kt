/*
 * Sends a like through commentOnFeed, marking the feed liked on success, or unliking it and
 * notifying listeners with false on failure.
 */
package me.selledex.uc.module.home

import me.selledex.uc.manager.LikeStateNotifier
import me.selledex.uc.model.NewsFeed

suspend fun likeFeed(viewModel: HomeViewModel, feed: NewsFeed) {
    val feedId = feed.effectiveId
    val authorId = feed.resolvedAuthorId ?: ""
    viewModel.newsFeedRepository.commentOnFeed(feedId, authorId)
        .onSuccess {
            feed.like()
        }.onFailure {
            feed.unlike()
            LikeStateNotifier.notifyListeners(feed.likeCount, feed.effectiveId, false)
        }
}
