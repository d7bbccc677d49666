/*
 * A LinearLayoutManager that refuses horizontal scrolling, while vertical scrolling stays as the
 * parent class decides.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoHorizontalScrollLayoutManager(
    context: Context,
    orientation: Int,
    reverse: Boolean
) : LinearLayoutManager(context, orientation, reverse) {
    override fun canScrollHorizontally(): Boolean = false
}
