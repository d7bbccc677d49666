/*
 * Adapts a lambda into an animator listener that runs it when the animation ends, which also
 * happens after a cancel.
 */
package me.selledex.uc.libs.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndAction(private val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
