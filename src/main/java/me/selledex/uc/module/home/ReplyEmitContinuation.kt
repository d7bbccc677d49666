/*
 * Wraps a news feed in a NewsFeedEvent and emits it on the shared event flow, suspending until
 * accepted.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow

import me.selledex.uc.model.NewsFeed

internal suspend fun emitReply(events: MutableSharedFlow<HomeUiEvent>, newsFeed: NewsFeed) {
    events.emit(HomeUiEvent.NewsFeedEvent(newsFeed = newsFeed))
}
