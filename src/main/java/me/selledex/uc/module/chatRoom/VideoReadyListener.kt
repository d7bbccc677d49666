/*
 * Once the YouTube player is ready, cues videoId at 0 seconds without starting playback, then
 * calls onReady so the caller can act only after the video is loaded.
 */
package me.selledex.uc.module.chatRoom

class VideoReadyListener(private val videoId: String, private val onReady: () -> Unit) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)

        onReady.invoke()
    }
}
