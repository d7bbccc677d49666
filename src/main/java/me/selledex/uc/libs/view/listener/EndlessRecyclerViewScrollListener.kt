/*
 * Starts page loads as a RecyclerView nears its end. Each scroll finds the last visible position
 * for the layout manager in use and takes a grown item count as a sign that the last load
 * finished. It calls onLoadMore when the last visible position plus visibleThreshold exceeds the
 * item count. A shrinking count restarts paging.
 */
package me.selledex.uc.libs.view.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {

    private var previousTotalItemCount = 0
    /**
     * True while waiting for a load to finish. It starts true, so the first item count seen only
     * sets a baseline.
     */
    private var loading = true
    private var visibleThreshold = 0
    private var startingPageIndex = 1

    /**
     * Starts at 0, so the first onLoadMore passes page 1. After resetState it is
     * startingPageIndex, so the next call passes 2.
     */
    private var currentPage: Int = 0
    private var layoutManager: RecyclerView.LayoutManager

    constructor(threshold: Int, layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold = threshold
    }

    constructor(threshold: Int, layoutManager: StaggeredGridLayoutManager) {
        this.layoutManager = layoutManager
        visibleThreshold = threshold
        // For staggered grids the threshold is scaled by span count: threshold 2 with 3 spans
        // gives 6 items.
        visibleThreshold *= layoutManager.spanCount
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
                val lastVisibleItemPositions =
                    staggeredGridLayoutManager.findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                val gridLayoutManager = layoutManager as GridLayoutManager
                lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            }
        }
        // A smaller count means the data was replaced, so paging restarts. If the list is empty,
        // loading stays true until items arrive.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // For example, threshold 5 and 20 items: a load starts once position 16 is the last
        // visible one.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    /**
     * Returns the largest of the per-span last positions, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

}
