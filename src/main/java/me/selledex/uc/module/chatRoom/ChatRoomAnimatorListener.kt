/*
 * Chains queued keyword animations: when one ends, it fades out the background, hides the
 * animation view, removes the finished job from the activity's shared animationJobList, and then
 * starts the next job or clears isAnimating.
 */
package me.selledex.uc.module.chatRoom

import android.animation.Animator
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import me.selledex.uc.databinding.ActivityChatRoomBinding

private class ChatRoomAnimatorListener(
    private val binding: ActivityChatRoomBinding,
    private val activity: ChatRoomActivity
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        binding.animationBackgroundConstraintLayout.also { view ->
            AlphaAnimation(1f, 0f)
                .apply {
                    interpolator = DecelerateInterpolator()
                    duration = 500
                }
                .let(view::setAnimation)
            view.isVisible = false
        }
        binding.animationView.isInvisible = true
        // With two jobs queued, one remains and doKeywordAnimation plays it; with one queued, the
        // list empties and isAnimating becomes false.
        activity.animationJobList.removeAt(0)
        if (activity.animationJobList.isEmpty()) {
            activity.isAnimating.set(false)
            return
        }
        activity.doKeywordAnimation()
    }

    override fun onAnimationCancel(animator: Animator) {
        // do nothing
    }

    override fun onAnimationStart(animator: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animator: Animator) {
        // do nothing
    }
}
