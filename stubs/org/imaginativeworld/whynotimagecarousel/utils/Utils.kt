// Stand-in for WhyNotImageCarousel (org.imaginativeworld.whynotimagecarousel, not served): its dp to
// pixel helpers.
package org.imaginativeworld.whynotimagecarousel.utils

import android.content.Context
import kotlin.math.roundToInt

object Utils {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}

fun Int.dpToPx(context: Context): Int = Utils.dpToPx(this, context)
