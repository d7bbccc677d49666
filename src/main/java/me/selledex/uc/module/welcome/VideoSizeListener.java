/*
 * Forwards video size changes from a media player to the welcome fragment. It pairs the new video
 * width and height with the original dimensions captured when the listener was built.
 */
package me.selledex.uc.module.welcome;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final WelcomeFragment fragment;
    public final int originalWidth;
    public final int originalHeight;

    public VideoSizeListener(WelcomeFragment fragment, int originalWidth, int originalHeight) {
        this.fragment = fragment;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        int originalWidth = this.originalWidth;
        int originalHeight = this.originalHeight;
        // Arguments go in this order: original width, original height, then the new video width
        // and height.
        fragment.updateVideoTransform(originalWidth, originalHeight, width, height);
    }
}
