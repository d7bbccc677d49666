/*
 * Passes the feed item's effectiveId to the news feed repository's blockUser call.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.NewsFeed

suspend fun likeNewsFeed(viewModel: HomeViewModel, feed: NewsFeed) {
    viewModel.newsFeedRepository.blockUser(feed.effectiveId)
}
