/*
 * Sends the player's progress to AudioPlayerHelper's listener once a second, until the scope is
 * cancelled or playback stops.
 */
package me.selledex.uc.manager

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackTimerCoroutine(
    private val player: MediaPlayer
) {

    suspend fun run(scope: CoroutineScope) {
        if (!scope.isActive) return

        if (!player.isPlaying) return

        // The first tick waits a second, because onPrepared has just sent its own report.
        delay(1000L)

        while (true) {
            with(AudioPlayerHelper) {
                playbackListener?.onProgress(
                    player.currentPosition.timeFix,
                    (player.duration - player.currentPosition).timeFix
                )
            }

            // This check comes after the report, so one more update is sent once playback has
            // stopped.
            if (!scope.isActive || !player.isPlaying) return

            delay(1000L)
        }
    }
}
