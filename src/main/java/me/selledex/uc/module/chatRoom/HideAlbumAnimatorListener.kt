/*
 * Animator callback that, once its animation ends, puts the bottom section back in place and hides
 * the album frame.
 */
package me.selledex.uc.module.chatRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.isVisible
import me.selledex.uc.databinding.ActivityChatRoomBinding

internal class HideAlbumAnimatorListener(private val binding: ActivityChatRoomBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Resetting translationY to 0 undoes any offset the animation left on the bottom section.
        binding.bottomSectionLinearLayout.translationY = 0f
        binding.albumFrameLayout.isVisible = false
    }
}
