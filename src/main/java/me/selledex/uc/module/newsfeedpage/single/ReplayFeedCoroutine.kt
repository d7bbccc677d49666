/*
 * Sends the given feed back to the screen as a fetched event.
 */
package me.selledex.uc.module.newsfeedpage.single

import me.selledex.uc.model.NewsFeed

internal suspend fun NewsFeedSingleViewModel.replayFeed(feed: NewsFeed) {
    eventFlow.emit(NewsFeedSingleEvent.NewsFeedFetched(feed))
}
