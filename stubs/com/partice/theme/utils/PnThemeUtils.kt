// Stand-in for the Particle Network SDK (network.particle:*, not served): reads a color attribute of
// the context's theme (0 when the theme has none).
package com.partice.theme.utils

import android.content.Context
import android.util.TypedValue

object PnThemeUtils {
    fun getThemeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
