/*
 * Loads one page of news feeds for a topic and reports progress through the state LiveData, from
 * LOADING to OFFLINE, EMPTY or NORMAL. Keys "lens" and "farcaster" (any case) use their own
 * repository calls and return early, while any other key goes through fetchFeedsByTag. Feeds are
 * published to feedsLiveData after insertAdCards, except that prefetch-eligible topics hand their
 * page to the prefetch manager. A refreshType of 1 is a full refresh that first clears the list.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.model.FarcasterNewsFeed
import me.selledex.uc.model.LensNewsFeed
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedPagingNew
import me.selledex.uc.model.Topic

suspend fun fetchNewsFeeds(
    state: MutableLiveData<HomeFragment.LoadState>,
    refreshType: Int,
    feedsLiveData: MutableLiveData<List<NewsFeed>>,
    refreshSource: RefreshSource,
    viewModel: HomeViewModel,
    topicKey: String,
    topic: Topic,
) {
    val repo = viewModel.newsFeedRepository
    state.value = HomeFragment.LoadState.LOADING
    if (refreshType == 1) {
        feedsLiveData.value = emptyList<NewsFeed>()
    }
    // Analytics records the caller's refresh source only for a full refresh; any other refresh
    // type is reported as BatchRefresh.
    val source = if (refreshType == 1) refreshSource.value else RefreshSource.BatchRefresh
    Analytics.Tracker().apply {
        putEventParam(source, "via")
        trackEvent(viewModel.appContext, "query_news_feed")
    }
    if (topicKey.equals("lens", true)) {
        // The lens branch has no topic-switch check, so its payload is published whatever topic is
        // selected by then.
        val result: Result<LensNewsFeed> = repo.fetchSwipeLimit()
            if (result.isFailure) {
                state.value = HomeFragment.LoadState.OFFLINE
                return
            }
        val fetched = (result.getOrNull() as LensNewsFeed).payload
        if (fetched.isEmpty()) {
            feedsLiveData.value = emptyList<NewsFeed>()
            state.value = HomeFragment.LoadState.EMPTY
        } else {
            feedsLiveData.value = HomeViewModel.insertAdCards(viewModel, fetched, topicKey)
            delay(600L)
            state.value = HomeFragment.LoadState.NORMAL
        }
        return
    }
    if (topicKey.equals("farcaster", true)) {
        val result: Result<FarcasterNewsFeed> = repo.fetchTopicFeeds(
            topic,
            "",
            0,
            3,
        )
        if (result.isFailure) {
            state.value = HomeFragment.LoadState.OFFLINE
            return
        }
        val fetched = (result.getOrNull() as FarcasterNewsFeed).payload
        if (fetched.isEmpty()) {
            feedsLiveData.value = emptyList<NewsFeed>()
            state.value = HomeFragment.LoadState.EMPTY
        } else {
            val currentTopicId = (viewModel.selectedTopicRelay.value?.first as? Topic)?.id
            // A non-empty farcaster page is published only while the same topic is still selected;
            // otherwise the state stays LOADING.
            if (currentTopicId == topicKey) {
                feedsLiveData.value = HomeViewModel.insertAdCards(viewModel, fetched, topicKey)
                delay(600L)
                state.value = HomeFragment.LoadState.NORMAL
            }
        }
        return
    }
    val result: Result<NewsFeedPagingNew> = repo.fetchFeedsByTag(refreshType, topicKey)
    if (result.isFailure) {
        state.value = HomeFragment.LoadState.OFFLINE
        return
    }
    val newsFeeds: NewsFeedPagingNew = result.getOrNull() as NewsFeedPagingNew

    // Drop the result if the user switched topics meanwhile
    val currentTopicId = (viewModel.selectedTopicRelay.value?.first as? Topic)?.id
    if (currentTopicId != topicKey) return

    val items = newsFeeds.payload
    if (items.isEmpty()) {
        // An empty page on a non-full refresh keeps the current list and state and pushes 1 to
        // countRelay; only a full refresh shows EMPTY.
        if (refreshType != 1) {
            viewModel.countRelay.accept(1)
        } else {
            feedsLiveData.value = emptyList<NewsFeed>()
            state.value = HomeFragment.LoadState.EMPTY
        }
    } else {
        val prefs = getPersistPrefs(viewModel.appContext)
        val editor = prefs.edit()
        // Every non-empty tag page stores its limit under backend_swipe_limit.
        editor.putInt("backend_swipe_limit", newsFeeds.limit)
        editor.apply()
        // Eligible topics store the page under the key from getTopicOrder and leave feedsLiveData
        // untouched.
        if (HomeViewModel.isPrefetchEligible(topicKey)) {
            val prefixedTopicKey = viewModel.feedPrefetchManager.getTopicOrder(topicKey)
            viewModel.feedPrefetchManager.storePage(topicKey, prefixedTopicKey, newsFeeds)
        } else {
            feedsLiveData.value = HomeViewModel.insertAdCards(viewModel, items, topicKey)
        }
        delay(600L)
        state.value = HomeFragment.LoadState.NORMAL
    }
}
