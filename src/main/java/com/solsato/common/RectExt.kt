/*
 * Flattens a Rect into an IntArray in left, top, right, bottom order.
 */
package com.solsato.common

import android.graphics.Rect

fun Rect.toIntArray(): IntArray = intArrayOf(left, top, right, bottom)
