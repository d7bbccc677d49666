/*
 * Plays a muted, looping welcome video from a raw resource onto a TextureView's surface. It keeps
 * the MediaPlayer in the owning WelcomeFragment so that size changes and surface destruction can
 * reach it. Surface availability creates and prepares the player, and MediaStartListener starts it
 * once preparation finishes. Size changes re-run the fragment's video transform, and destruction
 * releases the player.
 */
package me.selledex.uc.module.welcome

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import me.selledex.uc.R

class VideoTextureListener(
    private val fragment: WelcomeFragment
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        try {
            // Any exception while opening the resource or configuring the player is swallowed, so
            // the screen continues without the video.
            fragment.resources.openRawResourceFd(R.raw.video_welcome_page)?.let { assetFileDescriptor ->
                val mediaPlayer = MediaPlayer()
                val surfaceInstance = Surface(surface)

                mediaPlayer.setSurface(surfaceInstance)
                mediaPlayer.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
                // The descriptor is closed only after setDataSource has taken it.
                assetFileDescriptor.close()
                mediaPlayer.isLooping = true
                mediaPlayer.setVolume(0f, 0f)
                // VideoSizeListener receives the surface's width and height as they were when the
                // surface first became available.
                mediaPlayer.setOnVideoSizeChangedListener(
                    VideoSizeListener(
                        fragment,
                        width,
                        height
                    )
                )
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener(MediaStartListener(mediaPlayer))

                // Storing the player on the fragment lets the size and destroy callbacks below
                // find it.
                fragment.mediaPlayer = mediaPlayer
            }
        } catch (error: Exception) {
            // No Op
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // When no player exists yet, for example because setup failed, a size change is ignored.
        fragment.mediaPlayer?.let { player ->
            fragment.updateVideoTransform(width, height, player.videoWidth, player.videoHeight)
        }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        fragment.mediaPlayer?.release()
        fragment.mediaPlayer = null

        // Returning true tells TextureView that the SurfaceTexture may be released, so nothing
        // renders to it after this point.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // No Op
    }
}
