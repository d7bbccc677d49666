/*
 * Positions the wheel's item layouts on each animator frame: progress becomes an eased angle, and
 * each item sits at its own offset on a vertical circle, larger and raised in z toward the front
 * and hidden near the back.
 */
package me.selledex.uc.module.welcome

import android.animation.ValueAnimator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sin

internal class FerrisWheelUpdateListener(private val wheel: FerrisWheelView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t0 = FerrisWheelView.INITIAL_INDEX

        val t = (animation.animatedValue as Float).toDouble()

        val layouts = wheel.layouts
        val frameWidth = 1.0 / layouts.size

        // Eases the motion inside each step so the wheel slows down at every item
        val frameIndex = floor(t / frameWidth)
        val s = t - frameIndex * frameWidth
        // Each 1/n step of progress is bent by a 0.4 power, so the step starts fast and settles
        // slowly; e.g. n = 4, t = 0.3 gives frame 1 with offset 0.2 of the step, 0.2^0.4 ≈ 0.525,
        // so deltaT ≈ 0.381.
        val deltaT = (frameIndex + (s / frameWidth).pow(0.4)) * frameWidth

        layouts.forEachIndexed { i, layout ->
            val ratio = i.toFloat() / layouts.size
            val angle = 2.0 * deltaT * PI + ratio * 2.0 * PI
            val cosine = cos(angle).toFloat()
            val sine = sin(angle)

            val translationY = (-sine * (wheel.spacing / 2f)).toFloat()
            val scale = 0.2f * (cosine + 1f) + 0.6f
            val alpha = if (cosine < -0.81f) 0f else 1f
            val rotationZ = (cosine + 1f) * 10f

            layout.translationY = translationY
            layout.scaleX = scale
            layout.scaleY = scale
            layout.alpha = alpha
            layout.translationZ = rotationZ
        }
    }
}
