/*
 * Hilt view model that fills the shared news feed list with recent posts. Every injected
 * dependency goes straight to NewsFeedListViewModel, and only searchFeeds is overridden.
 */
package me.selledex.uc.module.newsfeedpage.list.recent

import android.app.Application
import androidx.paging.PagingData
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.manager.AuthManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListViewModel
import me.selledex.uc.remote.repository.LikeRepository
import me.selledex.uc.remote.repository.MeRepository

@HiltViewModel
class RecentNewsFeedViewModel @Inject constructor(
    application: Application,
    likeRepository: LikeRepository,
    meRepository: MeRepository,
    photoVerificationManager: PhotoVerificationManager,
    authManagerProvider: Lazy<AuthManager>,
    locationProvider: LocationProvider
) : NewsFeedListViewModel(
    application,
    likeRepository,
    meRepository,
    photoVerificationManager,
    authManagerProvider,
    locationProvider,
) {

    /**
     * Whatever id the base class passes in goes unchanged to getRecentNewsFeeds, and its paging
     * flow is returned as is.
     */
    override fun searchFeeds(id: String): Flow<PagingData<NewsFeed>> =
        repository.getRecentNewsFeeds(id)
}
