package me.selledex.uc.module.home

/**
 * Hands the swipe progress for the given card id to the feed prefetch manager.
 */
suspend fun HomeViewModel.finalizeSwipeProgress(cardId: String, progress: Int) {
    // Arguments go in the order progress then card id, the reverse of this function's parameters.
    feedPrefetchManager.consumeCards(progress, cardId)
}
