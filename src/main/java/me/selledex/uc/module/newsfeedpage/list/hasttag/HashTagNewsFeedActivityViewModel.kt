/*
 * Provides the hashtag feed to the shared list screen. The base view model's getNewsFeed(id)
 * returns the repository's hashtag pager for that id.
 */
package me.selledex.uc.module.newsfeedpage.list.hasttag

import android.app.Application
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivityViewModel

class HashTagNewsFeedActivityViewModel(application: Application) : NewsFeedListActivityViewModel.ViewModel(application) {
    override fun getNewsFeed(id: String): Flow<PagingData<NewsFeed>> = newsFeedRepository.getHashTagNewsFeedPager(id)
}
