/*
 * Copies each float frame of an alpha animator onto the dot; used while a newly selected dot fades
 * in.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.animation.ValueAnimator
import android.view.View

class DotFadeInListener(val dot: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        dot.alpha = value
    }
}
