/*
 * On each draw pass onDrawOver takes the first attached child, asks the listener which position
 * heads it, then inflates and binds a new header view and measures it with fixLayoutSize.
 * getChildInContact looks for the child that crosses the header's bottom edge. If that child is
 * itself a header, moveHeader draws the current header shifted up against it; otherwise drawHeader
 * draws it at the top. fixLayoutSize also stores the header's height in stickyHeaderHeight, which
 * getChildInContact reads, so a measure must come before the contact search. getItemOffsets
 * reserves room above item 0.
 */
package me.selledex.uc.libs.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible item over the list, so it stays at the top while the
 * list scrolls. The adapter says which position heads each item and binds the header view; the
 * next header pushes the drawn one up as it arrives.
 */
class HeaderItemDecoration(
    @Suppress("UNUSED_PARAMETER") recyclerView: RecyclerView,
    private val listener: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    /**
     * Height of the last measured header, written by fixLayoutSize and read by getChildInContact;
     * it is 0 until the first measure.
     */
    private var stickyHeaderHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // An empty list has no child and nothing to draw.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child with no adapter position has no header to look up, so nothing is drawn this
        // frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        // A new view is inflated and bound on every frame; none is cached.
        val header = getHeaderViewForItem(headerPosition, parent)
        fixLayoutSize(parent, header)
        // After fixLayoutSize the header's top is 0, so its bottom equals its measured height, the
        // y where the next header meets it.
        val contactPoint = header.bottom
        val childInContact = getChildInContact(parent, contactPoint, headerPosition)
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, header, childInContact)
            return
        }
        drawHeader(c, header)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first row starts below the header, so that the header covers no row at the list's top.
        if (parent.getChildAdapterPosition(view) == 0) {
            val header = getHeaderViewForItem(0, parent)
            fixLayoutSize(parent, header)
            // A header measured at 48px pushes row 0 down by 48px.
            outRect.top = header.measuredHeight
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context).inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        header.draw(c)
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // With a 100px header and the next header's top at 60, the canvas shifts by -40, so the
        // drawn header's bottom meets the next header's top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            var heightTolerance = 0
            if (currentHeaderPos != i) {
                val isChildHeader = listener.isHeader(parent.getChildAdapterPosition(child))
                // For a header child, its bottom is stretched by the sticky height minus its own
                // height: with a sticky height of 100 and a child of 60, it is stretched by 40.
                if (isChildHeader) heightTolerance = stickyHeaderHeight - child.height
            }
            // A child whose top is at or above the list's top edge keeps its plain bottom, with no
            // tolerance.
            val childBottomPosition = if (child.top > 0) child.bottom + heightTolerance else child.bottom
            // The first child, in layout order, that spans the contact line wins: its top is at or
            // above the line and its bottom is below it.
            if (childBottomPosition > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // The width is fixed to the list's width, while the height is unbounded so the header
        // takes its natural height; getChildMeasureSpec then subtracts the list's padding.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        stickyHeaderHeight = view.measuredHeight
        // The header is laid out at the origin, so drawing it on the untranslated canvas puts it
        // at the list's top-left.
        view.layout(0, 0, view.measuredWidth, stickyHeaderHeight)
    }
}
