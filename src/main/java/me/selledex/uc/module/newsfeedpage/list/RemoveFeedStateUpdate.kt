/*
 * Invoking emits a copy of the current feeds state with this feed appended at the end, leaving the
 * old list untouched.
 */
package me.selledex.uc.module.newsfeedpage.list

import me.selledex.uc.model.NewsFeed

class RemoveFeedStateUpdate(
    private val viewModel: NewsFeedListViewModel,
    private val feed: NewsFeed
) {
    suspend operator fun invoke() {
        val current = viewModel.feedsState.value.toMutableList()
        current.add(feed)
        viewModel.feedsState.emit(current)
    }
}
