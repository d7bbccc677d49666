/*
 * Rounds the avatar and blur cards from the measured avatar card width, then queues blur setup
 * when enabled.
 */
package me.selledex.uc.libs.utils

import me.selledex.uc.databinding.LayoutAvatarBinding

class AvatarBlurRunnable(private val binding: LayoutAvatarBinding, private val useBlur: Boolean) :
    Runnable {
    override fun run() {
        // A 104 px wide card gives (104 - 4) / 2 = 50.
        val radius = (binding.avatarCardView.width.toFloat() - 4) / 2
        binding.avatarCardView.radius = radius
        binding.blurCardView.radius = radius
        if (useBlur && binding.blurView.tag != "blur_setup") {
            binding.rootLayout.post(AvatarBlurSetup(binding, radius))
        }
    }
}
