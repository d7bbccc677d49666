package me.selledex.uc.module.chatRoom

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.f
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.c

class VideoCueListener(private val videoId: String) : c {

	/**
	 * Passes videoId and 0f to the player each time this callback fires.
	 */
	override fun a(youTubePlayer: f) {
		youTubePlayer.b(videoId, 0f)
	}
}
