/*
 * Emits the in-app review request onto the home UI event flow.
 */
package me.selledex.uc.module.home

/**
 * Posts a UI event asking the activity to run the in-app review flow.
 */
internal suspend fun HomeViewModel.emitRunAppReview() {
    _uiEvent.emit(HomeUiEvent.RunAppReview)
}
