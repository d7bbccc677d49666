/*
 * Plays a two-stage overlay: it shows the background layout with a 500 ms accelerating fade-in,
 * waits 300 ms, then shows the animation view and plays an animation loaded from a JSON asset.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import kotlinx.coroutines.delay
import me.selledex.uc.databinding.ActivityChatRoomBinding

private suspend fun keywordAnimationCoroutine(binding: ActivityChatRoomBinding) {
    binding.animationBackgroundConstraintLayout.visibility = View.VISIBLE
    val fadeIn = AlphaAnimation(0f, 1f)
    fadeIn.interpolator = AccelerateInterpolator()
    fadeIn.duration = 500

    // Assigning the animation property attaches the fade without calling startAnimation, so the
    // fade begins when the view is next drawn.
    binding.animationBackgroundConstraintLayout.animation = fadeIn
    // A 300 ms wait against the 500 ms fade means the second animation starts while the background
    // is still fading in, so the two overlap for about 200 ms.
    delay(300)
    binding.animationView.visibility = View.VISIBLE
    binding.animationView.setAnimation("anim_chat_room_xmas.json")
    binding.animationView.playAnimation()
}
