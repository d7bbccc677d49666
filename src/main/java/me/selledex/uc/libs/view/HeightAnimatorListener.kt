/*
 * Sets a text view's height from an Int animator on every frame. requestLayout is needed because
 * changing layoutParams.height alone does not re-measure the view.
 */
package me.selledex.uc.libs.view

import android.animation.ValueAnimator
import me.selledex.uc.libs.view.twitter.TwitterTextView

class HeightAnimatorListener(private val textView: TwitterTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        textView.layoutParams.height = value
        textView.requestLayout()
    }
}
