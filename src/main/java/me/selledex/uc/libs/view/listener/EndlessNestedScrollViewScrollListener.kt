/*
 * Loads a list page by page inside a NestedScrollView. Scrolling down to the content's bottom with
 * the last item visible asks for the next page, or calls onNoMore once currentPage reaches
 * lastPage. Callers clear isLoading when a page arrives and call reset for a new list.
 */
package me.selledex.uc.libs.view.listener

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

abstract class EndlessNestedScrollViewScrollListener(
    val layoutManager: LinearLayoutManager
) :
    NestedScrollView.OnScrollChangeListener {

    private var currentPage = 1

    /**
     * Total number of pages as set by the caller.
     */
    var lastPage = 1

    var isLoading = false

    abstract fun onLoadMore(nextPage: Int, totalItemsCount: Int)

    abstract fun onNoMore()

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val view = v.getChildAt(v.childCount - 1)
        // The bottom is reached when the offset covers the last child's height minus the
        // viewport's height, and only while scrolling down.
        if (view != null && scrollY >= (view.measuredHeight - v.measuredHeight)
            && scrollY > oldScrollY
        ) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
            if (!isLoading
                && ((visibleItemCount + pastVisibleItems) >= totalItemCount)
            ) {
                // currentPage starts at 1, so lastPage 3 allows requests for pages 2 and 3.
                if (currentPage < lastPage) {
                    isLoading = true
                    currentPage++
                    onLoadMore(currentPage, totalItemCount)
                } else {
                    isLoading = false
                    onNoMore()
                }
            }
        }
    }

    fun reset() {
        isLoading = false
        currentPage = 1
    }

}
