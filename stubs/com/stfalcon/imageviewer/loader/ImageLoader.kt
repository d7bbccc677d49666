// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, not served): loads
// one image into a view.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
