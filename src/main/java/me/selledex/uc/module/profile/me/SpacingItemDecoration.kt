/*
 * Spaces horizontal list items 8dp apart by giving each inner edge half the gap and leaving the
 * outer edges flush.
 */
package me.selledex.uc.module.profile.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.libs.extension.dpToPxInt

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val baseSpacing = 8.dpToPxInt()
        val halfSpacing = baseSpacing / 2

        // With three items, the first gets 0 left and half right, and the last gets half left and
        // 0 right. A single item gets 0 on both sides.
        outRect.left = if (position == 0) 0 else halfSpacing
        outRect.right = if (position == itemCount - 1) 0 else halfSpacing
    }
}
