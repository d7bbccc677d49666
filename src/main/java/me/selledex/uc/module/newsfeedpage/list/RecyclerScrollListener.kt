/*
 * Links list scrolling to the activity: each scroll step asks the adapter to schedule a visibility
 * check, and each stop runs the activity's pending runnable after a short pause.
 */
package me.selledex.uc.module.newsfeedpage.list

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerScrollListener(private val activity: NewsFeedListActivity) :
	RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

		val mHandler: Handler = activity.mainHandler
		val mRunnable: Runnable = activity.pendingRunnable

		super.onScrollStateChanged(recyclerView, newState)
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			// Removing first leaves at most one post queued, so repeated stops within 150 ms
			// restart the delay instead of stacking runs.
			mHandler.removeCallbacks(mRunnable)
			mHandler.postDelayed(mRunnable, 150)
		}
	}

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

		super.onScrolled(recyclerView, dx, dy)
		activity.adapter.scheduleVisibilityCheck(recyclerView, false)
	}
}
