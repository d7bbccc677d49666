/*
 * On every scroll step, asks snapHelper for the snapped view, takes its position from the layout
 * manager and moves the dialog's page indicator there. It does nothing while the dialog has no
 * binding or indicator, when no view is snapped, or when the position falls outside the
 * indicator's page count.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z

class IndicatorScrollListener(
    private val dialog: ReplyNewsFeedDialog,
    private val snapHelper: z,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val binding = dialog.binding ?: return
        val pageIndicator = binding.pageIndicator ?: return

        recyclerView.layoutManager?.let { layoutManager: RecyclerView.LayoutManager ->
            val snappedView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snappedView)
            val isOutOfBounds = position < 0 || position >= pageIndicator.numberOfPages
            if (isOutOfBounds) {
                return
            }
            // The setter ignores an unchanged page, so repeated scroll callbacks on the same page
            // start no new animations.
            pageIndicator.currentPage = position
        }
    }
}
