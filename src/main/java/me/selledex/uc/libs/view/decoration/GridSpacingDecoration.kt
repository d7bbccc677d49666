/*
 * Pads the items of a two-column grid. The dp spacing is converted to pixels with the display
 * density. Each column gets the full amount on its outer edge and half on its inner edge, and
 * every item gets a full bottom gap.
 */
package me.selledex.uc.libs.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * GridSpacingDecoration
 *
 * [RecyclerView.ItemDecoration] to set spacing between the items of a two-column grid.
 *
 * @property spacing spacing size in dp
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration(){
    private val spanCount = 2
    
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val scale: Float = view.context.resources.displayMetrics.density
        // For example, spacing 8 at density 2.75 gives 22 px. The left column gets 22 left and 11
        // right, and the right column gets 11 left and 22 right, so the gap between the two
        // columns is 22.
        val dpAsPixels = (spacing * scale).toInt()
        
        if (parent.getChildAdapterPosition(view) != 0) {
            if (parent.getChildAdapterPosition(view) % spanCount != 0)
                outRect.left = dpAsPixels / 2
            else
                outRect.left = dpAsPixels
            
            if (parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) {
                outRect.right = dpAsPixels
            } else {
                outRect.right = dpAsPixels / 2
            }
        } else {
            outRect.left = dpAsPixels
            outRect.right = dpAsPixels / 2
        }
        
        parent.getChildAdapterPosition(view)
        
        outRect.bottom = dpAsPixels
    }
}
