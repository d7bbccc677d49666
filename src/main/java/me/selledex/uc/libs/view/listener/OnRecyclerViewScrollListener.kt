/*
 * Reports scroll direction and how close a linear RecyclerView is to its edges. Near the top it
 * calls onLoadPrevious, at the last item it calls onScrollToBottom, and within threshold items of
 * the end it calls onLoadNext. The previous, bottom and next calls stay blocked until
 * loadPreviousCompleted or loadNextCompleted is called.
 */
package me.selledex.uc.libs.view.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class OnRecyclerViewScrollListener(private var layoutManager: LinearLayoutManager, val threshold: Int) : RecyclerView.OnScrollListener() {

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var loadingPrevious = false
    private var loadingNext = false
    private var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Positive dy goes to onScrollUp; zero or negative dy goes to onScrollDown.
        if (dy > 0)
            onScrollUp()
        else
            onScrollDown()

        visibleItemCount = layoutManager.childCount
        totalItemCount = layoutManager.itemCount
        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        if (!loadingPrevious && pastVisibleItems < threshold) {
            loadingPrevious = true
            onLoadPrevious()
        }

        if (!loadingNext) {
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                loadingNext = true
                onScrollToBottom()
            }

            // For example, threshold 5 with 3 items visible from position 12 of 20: 15 >= 15.
            if (visibleItemCount + pastVisibleItems >= totalItemCount - threshold) {
                loadingNext = true
                onLoadNext()
            }
        }

    }

    fun loadNextCompleted() {
        loadingNext = false
    }

    fun loadPreviousCompleted() {
        loadingPrevious = false
    }

    open fun onScrollToBottom() {

    }

    open fun onScrollUp() {

    }

    open fun onScrollDown() {

    }

    open fun onLoadPrevious() {

    }

    open fun onLoadNext() {

    }

}
