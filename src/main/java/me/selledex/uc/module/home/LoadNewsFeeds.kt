/*
 * Loads one page of cards into LiveData and moves the card-stack state from LOADING to OFFLINE,
 * EMPTY or NORMAL. Topics whose id contains "lens" or "farcaster", in any case, use their own
 * repository calls and ignore paging. All other topics fetch the requested page of the home feed.
 * Each branch posts the cards, waits 600 ms, then switches to NORMAL.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.Topic

suspend fun HomeViewModel.loadNewsFeeds(
    cardStackState: MutableLiveData<HomeFragment.CardStackState>,
    page: Int,
    newsFeedLiveData: MutableLiveData<List<NewsFeedNew>>,
    from: LoadNewsFeedFrom,
    topicId: String,
    topic: Topic,
) {
    cardStackState.postValue(HomeFragment.CardStackState.LOADING)

    // Page 1 starts a fresh feed, so old cards are cleared at once rather than after the fetch.
    if (page == 1) newsFeedLiveData.postValue(listOf())

    // Only the first page reports the caller's source to analytics; later pages are logged as
    // batch refreshes.
    val displayFrom = if (page == 1) from.value else LoadNewsFeedFrom.BatchRefresh.value

    Analytics.Builder()
        .setEventProperty("via", displayFrom)
        .logEvent(context, "query_news_feed")

    // This test runs before the farcaster test, so an id containing both words takes the lens
    // path.
    if (topicId.contains("lens", true)) {
        val result = newsFeedRepository.getLensNewsFeed()
        if (result.isFailure) {
            cardStackState.postValue(HomeFragment.CardStackState.OFFLINE)
            return
        }

        val feedPage = result.getOrNull()!!
        val empty = feedPage.payload.isEmpty()
        if (empty) {
            newsFeedLiveData.postValue(listOf())
            cardStackState.postValue(HomeFragment.CardStackState.EMPTY)
            return
        }

        newsFeedLiveData.postValue(feedPage.payload)
        // The cards are posted before the NORMAL state, so observers receive the list 600 ms
        // earlier.
        delay(600)
        cardStackState.postValue(HomeFragment.CardStackState.NORMAL)

        return
    }

    if (topicId.contains("farcaster", true)) {
        val result = newsFeedRepository.getFarcasterNewsFeed(topic)
        if (result.isFailure) {
            cardStackState.postValue(HomeFragment.CardStackState.OFFLINE)
            return
        }

        val feedPage = result.getOrNull()!!
        val empty = feedPage.payload.isEmpty()
        if (empty) {
            newsFeedLiveData.postValue(listOf())
            cardStackState.postValue(HomeFragment.CardStackState.EMPTY)
            return
        }

        newsFeedLiveData.postValue(feedPage.payload)
        delay(600)
        cardStackState.postValue(HomeFragment.CardStackState.NORMAL)

        return
    }

    // The page number is passed only here.
    val result = newsFeedRepository.getHomeNewsFeed(topicId, page)
    if (result.isFailure) {
        cardStackState.postValue(HomeFragment.CardStackState.OFFLINE)
        return
    }

    val feedPage = result.getOrNull()!!
    val empty = feedPage.payload.isEmpty()
    if (empty) {
        newsFeedLiveData.postValue(listOf())
        cardStackState.postValue(HomeFragment.CardStackState.EMPTY)
        return
    }

    newsFeedLiveData.postValue(feedPage.payload)
    delay(600)
    cardStackState.postValue(HomeFragment.CardStackState.NORMAL)
}
