/*
 * Draws a sticky section header over a RecyclerView and swallows touches that land on it. On each
 * onDrawOver it inflates the header, lets SectionCallback bind it for the first visible child and
 * measures it to the list width. It then finds the child crossing the header's bottom edge. If
 * that child is a header item, the drawn header sits just above it and is pushed up. Otherwise it
 * is drawn at a fixed 88 dp offset. The draw pass writes headerTop and headerHeight, and the touch
 * listener reads them.
 */
package me.selledex.uc.libs.view.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPx

/**
 * SectionHeaderDecoration
 * @see RecyclerView.ItemDecoration
 */
class SectionHeaderDecoration(
    view: RecyclerView,
    private val listener: SectionCallback
) : RecyclerView.ItemDecoration() {
    /**
     * This is the measured height from the last draw. Before the first draw this and headerTop are
     * both 0, so only y == 0 counts as a hit.
     */
    private var headerHeight = 0

    /**
     * Vertical offset at which the header was drawn last.
     */
    private var headerTop = 0f
    
    init {
        view.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Consume touches that land on the drawn header
            override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
                // The test runs from where the header was drawn: y from headerTop to
                // headerTop + headerHeight counts as a header touch.
                if (event.y >= headerTop && event.y <= headerTop + headerHeight) {
                    Logger.i("Header click")
                    // Returning true claims the gesture for this listener. Its onTouchEvent does
                    // nothing, so items under the header never receive the touch.
                    return true
                }
                
                return false
            }
            
            override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }
    
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        
        val topChild: View = parent.getChildAt(0) ?: return
        val topChildPosition: Int = parent.getChildAdapterPosition(topChild)
        
        // NO_POSITION means the top child has no adapter position, so nothing is drawn this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerId = listener.getHeaderId(topChildPosition)
        // Inflating against parent without attaching gives the view layout params, which
        // getChildMeasureSpec reads below.
        val headerView = LayoutInflater.from(parent.context).inflate(
            /* resource = */ R.layout.section_message_header,
            /* root = */ parent,
            /* attachToRoot = */ false
        )
    
        // Measure and layout header view
        listener.bindHeader(headerId, headerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is exactly the list width. The height is unspecified, so the header takes its
        // natural height after padding and its layout params apply.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, headerView.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, headerView.layoutParams.height
        )
        headerView.measure(childWidthSpec, childHeightSpec)
        headerHeight = headerView.measuredHeight
        // Laid out at the origin, so headerView.bottom equals headerHeight for the search below.
        headerView.layout(0, 0, headerView.measuredWidth, headerHeight)

        // Find the child crossing the header's bottom edge
        var currentChild: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // With a header 48 tall, a child from 30 to 90 matches, but one ending exactly at 48
            // does not.
            if (child.bottom > headerView.bottom && child.top <= headerView.bottom) {
                currentChild = child
                break
            }
        }
        
        // If no child crosses the edge, nothing is drawn and headerTop keeps its old value.
        currentChild ?: return
        val isHeader: Boolean = listener.isHeader(parent.getChildAdapterPosition(currentChild))
        
        // Draw header view
        if (isHeader) {
            canvas.save()
            // For example, a child top of 20 and a header 48 tall give -28, so the header's bottom
            // meets the next section's header.
            headerTop = (currentChild.top - headerView.height).toFloat()
            canvas.translate(0f, headerTop)
            headerView.draw(canvas)
            canvas.restore()
        } else {
            canvas.save()
            headerTop = dpToPx(88f)
            canvas.translate(0f, headerTop)
            headerView.draw(canvas)
            canvas.restore()
        }
    }
    
    /**
     * Maps adapter positions to header status and header ids, and fills the inflated header view
     * for a given id.
     */
    interface SectionCallback {
        fun isHeader(itemPosition: Int): Boolean
        fun getHeaderId(itemPosition: Int): Int
        fun bindHeader(headerId: Int, headerView: View)
    }
}
