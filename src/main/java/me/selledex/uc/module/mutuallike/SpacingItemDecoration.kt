/*
 * Puts a 10 dp gap on the right of every RecyclerView item except the last, so items sit apart
 * horizontally.
 */
package me.selledex.uc.module.mutuallike

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.libs.extension.dpToPxInt

class SpacingItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // With 3 items, positions 0 and 1 get the gap, while position 2, the last, gets no right
        // offset.
        if (position < itemCount - 1) {
            outRect.right = dpToPxInt(10)
        }
    }
}
