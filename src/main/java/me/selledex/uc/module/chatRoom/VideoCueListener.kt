/*
 * Once the player is ready, cues the given video at zero seconds without starting playback.
 */
package me.selledex.uc.module.chatRoom

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class VideoCueListener(private val videoId: String) : YouTubePlayerCallback {

	override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
		youTubePlayer.cueVideo(videoId, 0f)
	}
}
