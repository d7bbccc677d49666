/*
 * Starts playback as soon as the media player finishes preparing. It starts the player captured at
 * construction, not the one passed to the callback.
 */
package me.selledex.uc.module.welcome;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;

    public MediaStartListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.mediaPlayer.start();
    }
}
