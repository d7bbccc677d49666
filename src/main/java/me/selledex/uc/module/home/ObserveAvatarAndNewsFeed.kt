/*
 * Pairs each non-null avatar test group with the latest news feed and refreshes the adapter,
 * thumbnails and blurred image for every pair.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun HomeFragment.observeAvatarAndNewsFeed() {
    viewModel.outputs.avatarTestGroup.filterNotNull().combine(
        viewModel.outputs.newsFeedLiveData.asFlow()
    ) { avatar, newsFeed ->
        avatar to newsFeed
    }.collect { result ->
        val (avatar, newsFeed) = result
        initializeCardStackAdapterIfNeeded(avatar)
        // This is stored first, so saveMyBlurredNewsFeedImg reads this emission's feed.
        latestNewsFeed = newsFeed
        updateRecyclerViewWithSavedThumbnails(newsFeed)
        saveMyBlurredNewsFeedImg(latestNewsFeed)
    }
}
