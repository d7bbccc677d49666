/*
 * Shows the welcome text by fading its frame in over 500 ms, holding it, then fading it out over
 * 500 ms.
 */
package me.selledex.uc.module.home

import android.view.View
import android.view.animation.AlphaAnimation
import kotlinx.coroutines.delay

class WelcomeAnimationJob(
    private val fragment: HomeFragment,
    private val text: String
) {
    suspend operator fun invoke() {
        val binding = fragment.binding ?: return
        val frameLayout = binding.welcomeStringFrameLayout
        binding.welcomeStringTextView.setText(text)
        val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.setDuration(500L)
        // fillAfter keeps the final alpha once the animation ends, so the frame stays fully shown.
        fadeInAnimation.setFillAfter(true)
        frameLayout.startAnimation(fadeInAnimation)
        frameLayout.setVisibility(View.VISIBLE)
        // The delay starts when the fade-in starts, so the text stays fully visible for about 1500
        // ms.
        delay(2000L)
        fragment.welcomeAnimating = false
        val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
        fadeOutAnimation.setDuration(500L)
        fadeOutAnimation.setFillAfter(true)
        frameLayout.startAnimation(fadeOutAnimation)
        frameLayout.setVisibility(View.INVISIBLE)
    }
}
