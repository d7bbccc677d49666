/*
 * Converts between pixels and dp or sp using the system display metrics. dp multiplies by density,
 * sp divides by scaledDensity, and Int results truncate toward zero.
 */
package com.solsato.common

import android.content.res.Resources

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Float.sp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

val Int.dp: Int
    get() = this.dpF.toInt()

val Int.sp: Int
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()

val Int.dpF: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.spF: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity
