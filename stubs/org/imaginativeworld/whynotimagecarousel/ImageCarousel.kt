// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel, not served): a horizontal
// carousel. Its RecyclerView (id "recyclerView" where the app declares that id) shows one view per item,
// made and bound by the CarouselListener; the item nearest the centre snaps to the centre, and the
// first and last items can reach it too. Scroll listeners hear the centred position and item.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val data = mutableListOf<CarouselItem>()
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = LinearSnapHelper()
    private val recyclerView = RecyclerView(context)

    var carouselListener: CarouselListener? = null
        set(value) {
            field = value
            recyclerView.adapter?.notifyDataSetChanged()
        }

    var onScrollListener: CarouselOnScrollListener? = null

    /** Position of the item at the centre; setting it scrolls that item to the centre. */
    var currentPosition: Int
        get() = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
        set(value) {
            if (data.isEmpty()) return
            val scroller = object : LinearSmoothScroller(context) {
                override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                    (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
            }
            scroller.targetPosition = value.coerceIn(0, data.size - 1)
            layoutManager.startSmoothScroll(scroller)
        }

    /** Without an endless carousel the virtual position is the position. */
    var currentVirtualPosition: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
        }

    init {
        val id = resources.getIdentifier("recyclerView", "id", context.packageName)
        if (id != 0) recyclerView.id = id
        recyclerView.layoutManager = layoutManager
        recyclerView.clipToPadding = false
        recyclerView.adapter = Adapter()
        recyclerView.addItemDecoration(EdgeCentering())
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val position = currentPosition
                onScrollListener?.onScrollStateChanged(rv, newState, position, data.getOrNull(position))
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val position = currentPosition
                onScrollListener?.onScrolled(rv, dx, dy, position, data.getOrNull(position))
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(items: List<CarouselItem>) {
        data.clear()
        data.addAll(items)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Nothing here plays by itself, so there is nothing to pause or resume with the lifecycle. */
    fun registerLifecycle(lifecycleOwner: LifecycleOwner) {}

    private class Holder(val binding: androidx.viewbinding.ViewBinding?, view: View) : RecyclerView.ViewHolder(view)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = carouselListener?.onCreateViewHolder(LayoutInflater.from(parent.context), parent)
            return Holder(binding, binding?.root ?: View(parent.context))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = data[position]
            holder.binding?.let { carouselListener?.onBindViewHolder(it, item, position) }
            holder.itemView.setOnClickListener { carouselListener?.onClick(holder.bindingAdapterPosition, item) }
            holder.itemView.setOnLongClickListener {
                carouselListener?.onLongClick(holder.bindingAdapterPosition, item)
                true
            }
        }
    }

    /** Room before the first item and after the last, so that each can stand at the centre. */
    private inner class EdgeCentering : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            if (view.measuredWidth == 0) {
                val lp = view.layoutParams
                view.measure(
                    ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(parent.width, MeasureSpec.EXACTLY), 0, lp.width),
                    ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(parent.height, MeasureSpec.EXACTLY), 0, lp.height),
                )
            }
            val edge = ((parent.width - view.measuredWidth) / 2).coerceAtLeast(0)
            if (position == 0) outRect.left = edge
            if (position == state.itemCount - 1) outRect.right = edge
        }
    }
}
