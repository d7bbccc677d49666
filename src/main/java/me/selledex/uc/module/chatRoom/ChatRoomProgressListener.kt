/*
 * Drives the voice-message player widgets from playback callbacks. The counter shows the time
 * strings the player passes in. The animation plays on start and on progress, stops on stop, and
 * goes back to its first frame when a duration arrives.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.manager.AudioPlayerHelper
import me.selledex.uc.manager.AudioPlayerHelper.PlayerEvent

internal class ChatRoomProgressListener(
    private val activity: ChatRoomActivity,
) : AudioPlayerHelper.PlaybackCallback {
    override fun onTimeChanged(currentDuration: String, duration: String) {
        // Shows the remaining time (the player passes position, then duration minus position).
        activity.binding.playerCounterTextView.text = duration
    }

    /**
     * A new duration rewinds the animation to progress zero and shows the full length in the
     * counter.
     */
    override fun onDuration(duration: String) {
        activity.binding.run {
            playerAnimationView.cancelAnimation()
            playerAnimationView.progress = 0.0f
            playerCounterTextView.setText(duration)
        }
    }

    override fun onStarted() {
        activity.binding.run { playerAnimationView.playAnimation() }
    }

    override fun onStopped() {
        activity.binding.run { playerAnimationView.cancelAnimation() }
    }

    override fun onError(err: PlayerEvent) {
        // Playback errors are ignored here.
    }

    /**
     * Each progress update keeps the animation playing.
     */
    override fun onProgress(currentDuration: String, duration: String) {
        // The isAnimating check means playAnimation is called only when the animation has stopped,
        // not on every progress tick.
        activity.binding.run { if (!playerAnimationView.isAnimating) playerAnimationView.playAnimation() }
    }

}
