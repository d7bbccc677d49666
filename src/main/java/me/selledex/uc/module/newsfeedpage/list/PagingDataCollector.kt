/*
 * Hands the activity's paging data to its adapter, or does nothing when there is none.
 */
package me.selledex.uc.module.newsfeedpage.list

internal class PagingDataCollector(private val activity: NewsFeedListActivity) {
	suspend operator fun invoke() {
		activity.pagingData?.let { activity.submitToAdapter(it) }
	}
}
