package me.selledex.uc.libs.extension

import android.content.res.Resources

/**
 * Converts dp to pixels with the system display density, truncating the fraction.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.getPx: Int
    get() = getPx()

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

fun getPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
