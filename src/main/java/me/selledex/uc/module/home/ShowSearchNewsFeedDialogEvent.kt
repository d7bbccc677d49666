/*
 * Emits the search-newsfeed dialog event onto the home UI flow.
 */
package me.selledex.uc.module.home

/**
 * Posts UI event to show search newsfeed dialog.
 */
internal suspend fun HomeViewModel.emitShowSearchNewsFeedDialog() {
    _uiEvent.emit(HomeUiEvent.ShowSearchNewsFeedDialog)
}
