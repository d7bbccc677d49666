package me.selledex.uc.libs.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * [RecyclerView.ItemDecoration] for a staggered grid: each item is spaced by its column in the
 * layout, so the outer edges and the gaps between columns are all [space] pixels wide.
 */
class StaggerdGridDecoration(private val spanCount: Int, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.bottom = space
    }
}
