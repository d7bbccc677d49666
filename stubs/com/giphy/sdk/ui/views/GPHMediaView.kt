// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the view that shows one GIF by its id.
// The GIF itself is on GIPHY's servers: the view shows a plain placeholder, a solid colour of its own for each id.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var mediaId: String? = null
        private set

    fun setMediaWithId(id: String) {
        mediaId = id
        setImageDrawable(ColorDrawable(Color.HSVToColor(floatArrayOf((id.hashCode() and 0xFFFF) % 360f, 0.6f, 0.8f))))
    }
}
