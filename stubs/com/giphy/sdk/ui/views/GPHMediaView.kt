// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the view that shows one GIF by its id.
// Fetching it needs GIPHY's servers, so, as on a device with no network, the view stays empty.
package com.giphy.sdk.ui.views

import android.content.Context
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
        setImageDrawable(null)
    }
}
