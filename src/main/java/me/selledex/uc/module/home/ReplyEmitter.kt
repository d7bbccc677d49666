/*
 * Emits a DoReply event for the feed item; emit may suspend the caller.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.model.NewsFeedNew

suspend fun emitReply(uiEvent: MutableSharedFlow<HomeUiEvent>, newsFeed: NewsFeedNew) {
    uiEvent.emit(HomeUiEvent.DoReply(newsFeed))
}
