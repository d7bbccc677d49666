/*
 * When the hide animation ends, this takes the blur overlay out of layout and input, and marks the
 * feed as NO_BLUR.
 */
package me.selledex.uc.libs.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import eightbitlab.com.blurview.BlurView
import me.selledex.uc.model.NewsFeed

class BlurHideListener(
    private val blurView: BlurView,
    private val targetColor: Int,
    private val feed: NewsFeed
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        blurView.visibility = View.GONE
        blurView.isClickable = false
        blurView.isFocusable = false
        blurView.setOnClickListener(null)
        // Radius 10 and targetColor are restored after hiding, so the next time the overlay is
        // shown it starts from these values.
        blurView.setBlurRadius(10f)
        blurView.setOverlayColor(targetColor)

        feed.blurState = me.selledex.uc.model.NewsFeed.BlurState.NO_BLUR
    }
}
