/*
 * Removes the given image view from its frame layout once the animation ends, which also happens
 * after a cancel.
 */
package me.selledex.uc.libs.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout
import android.widget.ImageView

class RemoveViewOnAnimationEnd(private val layout: FrameLayout, private val view: ImageView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.removeView(view)
    }
}
