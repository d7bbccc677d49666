/*
 * Reflects the playback state of one audio message onto its row: the player helper calls these
 * callbacks, and each one swaps the play/pause icon, starts or pauses the waveform animation, or
 * writes the counter text. onTimeChanged also copies the duration text and the animation's current
 * progress back into the message model, so the row can be restored from the model later.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.manager.AudioPlayerHelper

class AudioPlayerCallback(
    private val holder: MessageAdapter.AudioPlayerViewHolder,
    private val model: MessageAdapter.ThemeMessage
) : AudioPlayerHelper.PlaybackCallback {
    override fun onStarted() {
        holder.binding.run {
            playButton.setImageDrawable(
                holder.itemView.context.getDrawable(
                    R.drawable.ic_chat_room_message_audio_pause
                )
            )
            playerAnimationView.playAnimation()
        }
    }

    override fun onStopped() {
        holder.binding.run {
            playButton.setImageDrawable(
                holder.itemView.context.getDrawable(R.drawable.ic_chat_room_message_audio_play)
            )
            playerAnimationView.pauseAnimation()
        }
    }

    /**
     * Only the duration text is shown and positionText is dropped, so the counter does not count
     * up during playback.
     */
    override fun updateProgressText(positionText: String?, durationText: String?) {
        holder.binding.run {
            playerCounterTextView.text = durationText
        }
    }

    override fun onDuration(duration: String?) {
        holder.binding.run {
            playButton.setImageDrawable(
                holder.itemView.context.getDrawable(R.drawable.ic_chat_room_message_audio_play)
            )
            playerAnimationView.pauseAnimation()
            // Progress 0 rewinds the animation to its start whenever a duration is reported.
            playerAnimationView.progress = 0f
            playerCounterTextView.text = duration
        }
    }

    override fun onError(event: AudioPlayerHelper.PlayerEvent) {
        // No view is touched here, so the icon and animation keep whatever state they had when the
        // error arrived.
        com.orhanobut.logger.c.d("$event")
    }

    override fun onTimeChanged(progressText: String?, durationText: String?) {
        this.model.duration = durationText
        holder.binding.run {
            // Progress is read before the pause below, keeping the point the animation had
            // reached.
            model.durationProgress = playerAnimationView.progress
            playButton.setImageDrawable(
                holder.itemView.context.getDrawable(R.drawable.ic_chat_room_message_audio_play)
            )
            playerAnimationView.pauseAnimation()
        }
    }
}
