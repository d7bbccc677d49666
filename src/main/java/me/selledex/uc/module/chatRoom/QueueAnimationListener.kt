/*
 * Reacts to the end of a keyword animation by hiding the overlay and advancing the activity's
 * recentMessageIds queue. The head entry is treated as the one just played. If the queue is then
 * empty, the activity's isLoading flag is cleared; otherwise KeywordAnimationCoroutine is launched
 * for the next entry. Cancel, repeat and start events are ignored.
 */
package me.selledex.uc.module.chatRoom

import android.animation.Animator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.ActivityChatRoomBinding

class QueueAnimationListener(
    private val binding: ActivityChatRoomBinding,
    private val activity: ChatRoomActivity
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val animationBackgroundView = binding.animationBackgroundConstraintLayout
        val fadeOutAnim = AlphaAnimation(1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        }
        // The fade is attached and the view is set to GONE in the same step. The animation view
        // becomes INVISIBLE, so it keeps its layout space.
        animationBackgroundView.animation = fadeOutAnim
        animationBackgroundView.visibility = View.GONE
        binding.animationView.visibility = View.INVISIBLE

        val queue = activity.recentMessageIds
        // removeAt(0) throws on an empty list, so every animation that ends needs a matching entry
        // still in the queue.
        queue.removeAt(0)

        if (queue.isEmpty()) {
            activity.isLoading.set(false)
        } else {
            val binding=activity.binding
            activity.lifecycleScope.launch{
                KeywordAnimationCoroutine(binding)
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
