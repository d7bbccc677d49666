/*
 * Invoking emits a ReplyRequested event carrying this feed on the view model's event flow.
 */
package me.selledex.uc.module.newsfeedpage.list

import me.selledex.uc.model.NewsFeed

class ReplyFeedEvent(
    private val viewModel: NewsFeedListViewModel,
    private val feed: NewsFeed
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(UiEvent.ReplyRequested(feed))
    }
}
