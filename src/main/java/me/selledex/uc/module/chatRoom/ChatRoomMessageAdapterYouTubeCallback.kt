/*
 * Cues the given video at 0 seconds once the player instance is delivered, without starting
 * playback.
 */
package me.selledex.uc.module.chatRoom

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class ChatRoomMessageAdapterYouTubeCallback(private val ytId: String) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(ytId, 0f)
    }
}
