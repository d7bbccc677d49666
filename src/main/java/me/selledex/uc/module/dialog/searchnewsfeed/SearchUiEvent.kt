/*
 * A closed set of search outcomes: nothing found, manage a feed, or open one.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

sealed class SearchUiEvent {
    object NotFoundEvent : SearchUiEvent()
    class ManageFeedEvent(val feedId: String) : SearchUiEvent()
    class OpenFeedEvent(val newsFeedId: String) : SearchUiEvent()
}
