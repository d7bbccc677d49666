/*
 * Runs when the one-pass level-up GIF ends and swaps the GIF view for the background animation. If
 * the finished level matches the page the pager is showing, it also tells the view model's
 * level-up handler that the animation is done.
 */
package me.selledex.uc.module.profile.roo

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import me.selledex.uc.databinding.FragmentRooProfileBinding

class PetAnimationCallback(
    private val binding: FragmentRooProfileBinding,
    private val level: Int?,
    private val host: RooProfileFragment
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable) {
        binding.apply {
            backgroundAnimation.let { backgroundAnimation ->
                backgroundAnimation.visibility = View.VISIBLE
                backgroundAnimation.playAnimation()
            }

            upgradingImage.let { upgradingImage ->
                upgradingImage.visibility = View.INVISIBLE

                // Clearing the Glide request releases the finished GIF from the hidden view.
                Glide.with(upgradingImage).clear(upgradingImage)
            }
        }

        // Without a level there is nothing to report to the handler.
        if (level == null) return

        host.binding?.let {
            // The level is compared with the pager's current page index, so a finish is reported
            // only for the shown page. A null host binding skips the report.
            if (level == it.rooImagePager.currentItem) {
                host.viewModel.levelUpHandler().finishAnimation(level)
            }
        }
    }
}
