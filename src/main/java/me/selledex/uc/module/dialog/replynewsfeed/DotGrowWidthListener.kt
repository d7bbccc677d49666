/*
 * Writes each integer frame of a width animator into the dot's layout params and assigns them
 * back, so the dot lays out again as it grows.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

class DotGrowWidthListener(val dot: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int
        dot.layoutParams = (dot.layoutParams as LinearLayout.LayoutParams).apply { width = value }
    }
}
