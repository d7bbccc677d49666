/*
 * Watches the adapter's load states and shows the person-not-found view whenever a refresh ends in
 * error.
 */
package me.selledex.uc.module.newsfeedpage.list

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

internal class ListStateCollector(private val activity: NewsFeedListActivity) {

	suspend operator fun invoke() {
		activity.adapter.loadStateFlow.collectLatest { state ->
			if (state.refresh is LoadState.Error) {
				try {
					activity.showPersonNotFound()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}

}
