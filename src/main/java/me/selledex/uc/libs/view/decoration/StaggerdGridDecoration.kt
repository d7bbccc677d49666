package me.selledex.uc.libs.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [RecyclerView.ItemDecoration] for a staggered grid of spanCount columns: the outer edges, the
 * gaps between columns and the space below every item (and above the first row) are all spacing
 * pixels wide. The column comes from the item's span index.
 */
class StaggerdGridDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: (position % spanCount)
        // With 2 columns and 24px: column 0 gets 24|12, column 1 gets 12|24.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position in 0 until spanCount) outRect.top = spacing
        outRect.bottom = spacing
    }
}
