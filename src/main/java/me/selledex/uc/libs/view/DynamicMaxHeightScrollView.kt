/*
 * Scroll view whose height is capped at maxHeight; setting the cap calls requestLayout so the new
 * limit applies on the next measure.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

class DynamicMaxHeightScrollView(context: Context, attrs: AttributeSet?)  :
    ScrollView(context, attrs, 0) {
        var maxHeight = Int.MAX_VALUE
            set(value) {
                field = value
                requestLayout()
            }

        /**
         * The parent's height spec is dropped and replaced with AT_MOST maxHeight.
         */
        override fun onMeasure(widthMeasureSpec: Int, unused_heightMeasureSpec: Int) =
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            )
    }
