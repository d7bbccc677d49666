/*
 * Provides the recent-feed list: the base view model's getNewsFeed(id) returns the repository's
 * recent news feed pager for that id.
 */
package me.selledex.uc.module.newsfeedpage.list.recent

import android.app.Application
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel

class RecentNewsFeedActivityViewModel(application: Application) : NewsFeedListActivityViewModel.ViewModel(application) {
    override fun getNewsFeed(id: String): Flow<PagingData<NewsFeed>> = newsFeedRepository.getRecentNewsFeedPager(id)
}
