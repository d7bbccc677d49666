/*
 * Listens for a YouTube player to become ready, then cues the given video at the start and fires a
 * callback.
 */
package me.selledex.uc.module.chatRoom

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class ChatRoomMessageAdapterYouTubeListener(
    private val ytId: String,
    private val onReadyCallback: () -> Unit
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        // cueVideo loads the video without starting playback; the callback runs only after this.
        youTubePlayer.cueVideo(ytId, 0f)
        onReadyCallback()
    }
}
