/*
 * Adds a 12 dp left gap before every list item except the one at adapter position 0, so items sit
 * apart with no leading margin.
 */
package me.selledex.uc.module.chatRoom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.libs.extension.dpToPxInt

class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed can report NO_POSITION, -1, here, and it then gets the gap too.
        val position = parent.getChildAdapterPosition(view)
        if (position != 0) {
            outRect.left = dpToPxInt(12)
        }
    }
}
