package me.selledex.uc.module.chatRoom

class VideoReadyListener(private val videoId: String, private val onReady: () -> Unit) : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a() {
    /**
     * onReady runs only after the player call with videoId and a start of 0f.
     */
    override fun c(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.f) {
        youTubePlayer.b(videoId, 0f)

        onReady.invoke()
    }
}
