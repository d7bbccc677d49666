/*
 * Calls hideFeed with the input and emits exactly one search UI event on the view model's events
 * flow for each outcome.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import me.selledex.uc.network.exception.HttpErrorException2

suspend fun SearchNewsFeedViewModel.searchNewsFeed(input: String) {
    newsFeedRepository.hideFeed(id = input)
        .onSuccess {
            events.emit(
                SearchUiEvent.OpenFeedEvent(
                    input = input
                )
            )
        }.onFailure {
            // Only an HttpErrorException2 with code 11011 gives NotFoundEvent; any other failure
            // emits ManageFeedEvent.
            if (it is HttpErrorException2
                && it.errorCode == 11011
            ) {
                events.emit(
                    SearchUiEvent.NotFoundEvent
                )
            } else {
                events.emit(
                    SearchUiEvent.ManageFeedEvent(
                        input = input
                    )
                )
            }
        }
}
