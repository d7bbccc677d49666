package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

suspend fun loadNewsFeeds(state: MutableLiveData<HomeFragment.LoadState>, viewModel: HomeViewModel, feedKey: String) {
    state.value = HomeFragment.LoadState.LOADING
    var index = viewModel.currentIndex
    // If prefetched cards exist for the current index, the load finishes as NORMAL without further
    // checks.
    val result = viewModel.feedPrefetchManager.prefetchForeground(index = index, topicKey = feedKey)
    if (result != null && result.cards.isNotEmpty()) {
        state.value = HomeFragment.LoadState.NORMAL
        return
    }
    val hadOtherCards = viewModel.feedPrefetchManager.getCards(feedKey).isNotEmpty()
    // With no cards at all for this key, the state is OFFLINE rather than EMPTY.
    if (!hadOtherCards) {
        state.value = HomeFragment.LoadState.OFFLINE
        return
    }
    val inFlight = viewModel.feedPrefetchManager.isInFlight(feedKey)
    // Cards exist but no fetch is running, so nothing more will arrive.
    if (!inFlight) {
        state.value = HomeFragment.LoadState.EMPTY
        return
    }
    val beforeCount = viewModel.feedPrefetchManager.getCards(feedKey).size
    // Wait up to 5s for the in-flight prefetch to finish
    withTimeoutOrNull(5000L) {
        while (viewModel.feedPrefetchManager.isInFlight(feedKey)) {
            delay(50L)
        }
    }
    val afterCount = viewModel.feedPrefetchManager.getCards(feedKey).size
    // No growth after the wait, including a timeout, means OFFLINE. If the card count grew, the
    // state becomes NORMAL.
    if (afterCount <= beforeCount) {
        state.value = HomeFragment.LoadState.OFFLINE
    } else {
        state.value = HomeFragment.LoadState.NORMAL
    }
}
