/*
 * Plays a keyword animation: it shows and fades in a background layer, waits briefly, then reveals
 * the animation view and starts it with a JSON asset.
 */
package me.selledex.uc.module.chatRoom

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.core.view.isVisible
import kotlinx.coroutines.delay
import me.selledex.uc.databinding.ActivityChatRoomBinding

private suspend fun ChatRoomActivity.runKeywordAnimation(
    binding: ActivityChatRoomBinding
) {
    binding.animationBackgroundConstraintLayout.also { view ->
        view.isVisible = true
        // Fades the background from transparent to opaque over 500 ms, speeding up toward the end.
        AlphaAnimation(0f, 1f)
            .apply {
                interpolator = AccelerateInterpolator()
                duration = 500
            }
            .let(view::setAnimation)
    }
    // Pauses 300 ms, so the animation view starts while the background fade is still running.
    delay(300)
    binding.animationView.isVisible = true
    binding.animationView.setAnimation("anim_chat_room_xmas.json")
    binding.animationView.playAnimation()
}
