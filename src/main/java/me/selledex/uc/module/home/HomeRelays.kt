/*
 * Declares the streams that the home screen and its view model exchange events through. Each
 * property is typed by the value it carries, and there is one direct call for dismissing a feed
 * item.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.Topic

interface HomeRelays {

    /**
     * onResume, onPause and visibilityStates use rxrelay3.b; every other stream here uses
     * rxrelay3.c.
     */
    val onResume: com.jakewharton.rxrelay3.b<Unit>

    val onPause: com.jakewharton.rxrelay3.b<Unit>

    val homeTabClicks: com.jakewharton.rxrelay3.c<Unit>

    val refreshRequests: com.jakewharton.rxrelay3.c<Unit>

    val visibilityStates: com.jakewharton.rxrelay3.b<Boolean>

    /**
     * Each page scroll carries two Int values as a Pair.
     */
    val pageScrolls: com.jakewharton.rxrelay3.c<Pair<Int, Int>>

    val topicSelections: com.jakewharton.rxrelay3.c<Topic>

    val retryRequests: com.jakewharton.rxrelay3.c<Unit>

    val loadMoreRequests: com.jakewharton.rxrelay3.c<Unit>

    val scrollPositions: com.jakewharton.rxrelay3.c<Int>

    val loadingStates: com.jakewharton.rxrelay3.c<Boolean>

    val swipeRequests: com.jakewharton.rxrelay3.c<Unit>

    val searchQueries: com.jakewharton.rxrelay3.c<String>

    /**
     * Each value pairs a NewsFeed item with a HomeFragment.FeedAction.
     */
    val newsFeedActions: com.jakewharton.rxrelay3.c<Pair<NewsFeed, HomeFragment.FeedAction>>

    fun dismissNewsFeed(newsFeed: NewsFeed)

    val postRequests: com.jakewharton.rxrelay3.c<Unit>

    val feedbackRequests: com.jakewharton.rxrelay3.c<Unit>

    val loginRequests: com.jakewharton.rxrelay3.c<Unit>

    val keywordInputs: com.jakewharton.rxrelay3.c<String>

    val shareRequests: com.jakewharton.rxrelay3.c<Unit>

    val dismissRequests: com.jakewharton.rxrelay3.c<Unit>

    val backRequests: com.jakewharton.rxrelay3.c<Unit>

    val closeRequests: com.jakewharton.rxrelay3.c<Unit>
}
