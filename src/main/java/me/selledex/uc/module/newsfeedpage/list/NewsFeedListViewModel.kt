/*
 * Backs a paged news feed screen. Subclasses supply searchFeeds, and combinedFeeds merges its
 * paged results with locally tracked feeds, hidden authors and like changes broadcast through
 * FeedUpdateManager. Liking and liveness checks run in viewModelScope and report outcomes to the
 * UI as UiEvent values on a shared flow. A ChangeListener is registered with FeedUpdateManager on
 * construction and removed in onCleared.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.o0
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.manager.FeedUpdateManager
import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.LikeRepository
import me.selledex.uc.remote.repository.MeRepository

abstract class NewsFeedListViewModel(
    application: Application,
    val feedRepository: LikeRepository,
    val profileRepository: MeRepository,
    val sessionManager: PhotoVerificationManager,
    private val authManagerProvider: Lazy<PhotoPicker>,
    val locationProvider: LocationProvider
) : AndroidViewModel(application), ViewModelHolder {

    /**
     * Has no replay, so a query emitted before combinedFeeds is collected is lost, and nothing is
     * shown until a query arrives while it is collected.
     */
    internal val searchQueryFlow = MutableSharedFlow<String>(replay = 0)
    private val lastLocation = o0<Location>()
    /**
     * Has no replay or buffer, so events emitted while nothing collects events2 are dropped.
     */
    private val events = MutableSharedFlow<UiEvent>()
    private val disposables = io.reactivex.rxjava3.disposables.a()

    private lateinit var authMeManager: PhotoPicker

    /**
     * Feeds in this list are filtered out of combinedFeeds. The empty initial value lets combine
     * emit without waiting for an update.
     */
    internal val feedsState = MutableStateFlow<List<NewsFeed>>(emptyList())
    internal val hiddenAuthorIds = MutableStateFlow<List<String>>(emptyList())
    private val likeUpdateFlow = MutableSharedFlow<FeedUpdateManager.LikeStateChange>()

    private var likeListener: ChangeListener? = null

    init {
        disposables.a(
            locationProvider.locationRelay
                .n(5, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.a.b_3)
                .subscribe {
                    lastLocation.i(it)
                }
        )

        // The instance is kept so that onCleared can unregister this same listener.
        val listener = ChangeListener(this)
        likeListener = listener
        FeedUpdateManager.addListener(listener)
    }

    /**
     * Both holder roles resolve to this same instance.
     */
    override val primaryViewModel: NewsFeedListViewModel
        get() = this
    override val secondaryViewModel: NewsFeedListViewModel
        get() = this
    override val locationLiveData: o0<Location>
        get() = lastLocation

    abstract fun searchFeeds(query: String): Flow<PagingData<NewsFeed>>

    @OptIn(ExperimentalCoroutinesApi::class)
    val combinedFeeds: Flow<PagingData<NewsFeed>> = combine(
        searchQueryFlow.flatMapLatest {
            // flatMapLatest cancels the previous search when a new query arrives, and cachedIn
            // keeps the paged results for as long as viewModelScope lives.
            searchFeeds(it)
        }.cachedIn(viewModelScope),
        feedsState,
        hiddenAuthorIds,
        likeUpdateFlow.onStart {
            // combine waits for every source to emit once. This seed with an empty id unblocks it,
            // and the isNotEmpty check below skips it.
            emit(FeedUpdateManager.LikeStateChange("", false, 0))
        }
    ) { feeds, currentFeeds, hiddenAuthors, likeUpdate ->
        val filtered = feeds.filter { item ->
            !currentFeeds.contains(item) && !hiddenAuthors.contains(item.resolvedAuthorId)
        }
        // Matching items are changed in place. For example, an update ("42", true, 7) calls like()
        // on the item whose effectiveId is "42" and sets its likeCount to 7. All other items pass
        // through unchanged.
        if (likeUpdate.newsFeedId.isNotEmpty()) {
            filtered.map { item ->
                if (item.effectiveId == likeUpdate.newsFeedId) {
                    if (likeUpdate.isLiked) item.like() else item.unlike()
                    item.likeCount = likeUpdate.likeCount
                    item.like?.setLike(likeUpdate.isLiked)
                }
                item
            }
        } else {
            filtered
        }
    }

    val events2: Flow<UiEvent>
        get() = events

    fun like(feed: NewsFeed) {
        viewModelScope.launch {
            // feed.id must be non-null here.
            feedRepository.likeFeed(feed.id!!, null)
                .onSuccess { limit ->
                    if (limit == null || limit.cost == 0) {
                        // Returning from launch also skips the notifyListeners call after this
                        // block, so a successful like is not broadcast.
                        return@launch
                    }
                    // A non-zero cost means the like limit was hit, so the like is rolled back
                    feed.unlike()
                    events.emit(UiEvent.UnlikeRequested(feed))
                    events.emit(UiEvent.LikeLimitReached)
                }.onFailure { exception ->
                    feed.unlike()
                    events.emit(UiEvent.UnlikeRequested(feed))
                    exception.toastError(
                        getApplication<Application>().applicationContext,
                        R.string.dialog_text_description_phone_verify_default_error
                    )
                }
            // Reached only after a rollback, either on failure or on a non-zero cost. Listeners
            // are told the feed is not liked, along with its current count.
            FeedUpdateManager.notifyListeners(feed.likeCount, feed.effectiveId, false)
        }
    }

    fun startLiveness() {
        viewModelScope.launch {
            // The PhotoPicker is resolved only when this runs and is stored in authMeManager. On
            // success, ShowPrompt hands that same instance to the UI.
            authMeManager = authManagerProvider.get()
            val result = authMeManager.runCatchingAwaitPickResult()
            result.exceptionOrNull()?.let {
                // If the pick fails, its error is formatted into the localized verification
                // message.
                events.emit(UiEvent.ShowMessage(
                    getApplication<Application>().applicationContext.getString(R.string.verify_msg_error).formatErrorMessage(it)
                ))
            } ?: run {
                events.emit(UiEvent.ShowPrompt(authMeManager))
            }
        }
    }

    override fun onCleared() {
        // The listener is unregistered so FeedUpdateManager no longer keeps this cleared view
        // model.
        likeListener?.let {
            FeedUpdateManager.removeListener(it)
        }
        likeListener = null
        disposables.d()
        super.onCleared()
    }
}
