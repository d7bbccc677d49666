/*
 * Shows or hides the left and right edge shadows of a horizontally scrolling list, based on its
 * scroll offset, extent and range, and recomputes this on every scroll callback.
 */
package me.selledex.uc.module.missionBoard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ActivityMissionBoardBinding

class ScrollShadowListener(private val binding: ActivityMissionBoardBinding): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
        val width = recyclerView.computeHorizontalScrollExtent()
        val range = recyclerView.computeHorizontalScrollRange()
        // Scroll position as a percentage of the scrollable distance
        if (range <= width) {
            binding.leftShadowFrameLayout.visibility = View.GONE
            binding.rightShadowFrameLayout.visibility = View.GONE
            return
        }
        // For example, range 1000, width 400 and offset 30 give 100*30/600 = 5%, which is in
        // neither edge band, so both shadows show.
        val percent: Float = 100.0f * horizontalOffset / (range - width)

        // Each edge branch hides only one shadow and leaves the other shadow's visibility as it
        // was.
        if (percent < 5f) {
            binding.leftShadowFrameLayout.visibility = View.GONE
        } else if (percent > 95f) {
            binding.rightShadowFrameLayout.visibility = View.GONE
        } else {
            binding.leftShadowFrameLayout.visibility = View.VISIBLE
            binding.rightShadowFrameLayout.visibility = View.VISIBLE
        }
    }

}
