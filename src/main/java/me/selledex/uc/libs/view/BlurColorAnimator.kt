/*
 * Update listener for a float animator that animates a BlurView. Each frame sets the blur radius
 * and fades the tint overlay out as the animation advances.
 */
package me.selledex.uc.libs.view

import android.animation.ValueAnimator
import android.graphics.Color
import eightbitlab.com.blurview.BlurView

class BlurColorAnimator(
    private val blurView: BlurView,
    private val maxAlpha: Int,
    private val tintColor: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val radius = animator.animatedValue as Float
        // A radius of 0 or less is skipped, so the view keeps its last positive radius.
        if (radius > 0) blurView.setBlurRadius(radius)

        // alpha 直接用 progress 反算
        val progress = animator.animatedFraction
        // Alpha falls linearly with the animated fraction. With maxAlpha 200, fraction 0.25 gives
        // 150, and the end gives 0.
        val alpha = (maxAlpha * (1f - progress)).toInt()
        val colorWithAlpha = Color.argb(
            alpha,
            Color.red(tintColor),
            Color.green(tintColor),
            Color.blue(tintColor)
        )
        blurView.setOverlayColor(colorWithAlpha)
    }
}
