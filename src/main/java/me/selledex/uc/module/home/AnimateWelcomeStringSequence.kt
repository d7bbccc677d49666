/*
 * Plays a timed welcome-text sequence on the fragment's binding: it hides the animation section,
 * shows the text for about two seconds, then swaps back to the animation section.
 */
package me.selledex.uc.module.home

import android.view.View
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.fadeIn
import me.selledex.uc.libs.extension.fadeOut

/**
 * When binding is null, the whole sequence is skipped and the call returns null.
 */
internal suspend fun HomeFragment.animateWelcomeStringSequence(text: String) = binding?.run {
    welcomeStringTextView.apply {
        fadeOut(0L)
        setText(null)
    }
    animationSectionConstraintLayout.apply {
        fadeOut(300L)
        visibility = View.INVISIBLE
    }
    welcomeStringTextView.text = text
    delay(500L)
    welcomeStringTextView.apply {
        fadeIn(500L)
        visibility = View.VISIBLE
    }
    delay(2000L)
    isWelcomeStringNotShowed = false
    welcomeStringTextView.apply {
        fadeOut(500L)
        visibility = View.GONE
    }
    delay(300L)
    animationSectionConstraintLayout.apply {
        fadeIn(500L)
        visibility = View.VISIBLE
    }
}
