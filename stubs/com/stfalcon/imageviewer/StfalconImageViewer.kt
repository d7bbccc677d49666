// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served): a
// full-screen dialog that pages through the images (loaded by the ImageLoader), from the start position,
// on the background color; an empty list shows nothing.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stfalcon.imageviewer.loader.ImageLoader

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {
    private val dialog = Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    init {
        val pager = ViewPager2(builder.context)
        pager.setBackgroundColor(builder.backgroundColor)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = builder.images.size

            // Each page is a plain ImageView, so this stub has no pinch zoom, unlike the library,
            // whose pages zoom.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                },
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                builder.imageLoader.loadImage(holder.itemView as ImageView, builder.images[position])
        }
        pager.setCurrentItem(builder.startPosition, false)
        // The pager is set as the dialog's content as it is, so this stub has no swipe-to-dismiss,
        // unlike the library.
        dialog.setContentView(pager)
        if (builder.hideStatusBar) dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun show(): StfalconImageViewer<T> {
        if (builder.images.isNotEmpty()) dialog.show()
        return this
    }

    fun dismiss() = dialog.dismiss()

    class Builder<T>(internal val context: Context, internal val images: List<T>, internal val imageLoader: ImageLoader<T>) {
        internal var startPosition = 0
        internal var backgroundColor = Color.BLACK
        internal var hideStatusBar = true
        internal var transitionView: ImageView? = null

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun withBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun withHiddenStatusBar(value: Boolean) = apply { hideStatusBar = value }

        /** The thumbnail the viewer opens from; here the viewer opens without an animation. */
        fun withTransitionFrom(imageView: ImageView?) = apply { transitionView = imageView }

        fun build() = StfalconImageViewer(this)

        fun show() = build().show()
    }
}
