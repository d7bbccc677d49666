/*
 * Sets horizontal spacing of 5 dp around the daily check cards.
 */
package me.selledex.uc.module.missionBoard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.libs.extension.dpToPxInt

class DailyCheckItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val spaceSize = 5.dpToPxInt()
        // Only the first item gets a left inset. With three cards, that gives 5 dp before the
        // first, between each pair and after the last. An unattached view returns position -1 and
        // takes the else branch.
        if (position == 0) {
            outRect.left = spaceSize
            outRect.right = spaceSize
        } else {
            outRect.right = spaceSize
        }
    }
}
