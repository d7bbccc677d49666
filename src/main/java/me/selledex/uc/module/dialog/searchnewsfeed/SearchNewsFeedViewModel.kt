/*
 * Holds the repository and the shared event flow that the searchNewsFeed extension uses to report
 * its outcomes.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.remote.repository.NewsFeedRepository

class SearchNewsFeedViewModel(
    application: Application,
    val newsFeedRepository: NewsFeedRepository,
    private val dispatcherIO: CoroutineDispatcher,
) :
    AndroidViewModel(application),
    SearchViewModelProvider {

    /**
     * Both provider functions return this same instance.
     */
    override fun viewModel(): SearchNewsFeedViewModel = this

    override fun searchViewModel(): SearchNewsFeedViewModel = this

    /**
     * With no replay or buffer, emit waits for active collectors, and events emitted while none
     * collect are lost.
     */
    val events = MutableSharedFlow<SearchUiEvent>()

    val eventFlow = events
}
