/*
 * Reacts to a loss of audio focus by pausing the shared AudioPlayerHelper player and saving its
 * position under the current Uri. It then reports elapsed and remaining time to the playback
 * listener and releases focus. All of this state lives in static fields of AudioPlayerHelper.
 */
package me.selledex.uc.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Map;

public final class AudioFocusPauseListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Transient or permanent loss of audio focus.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            MediaPlayer player = AudioPlayerHelper.mediaPlayer;
            // Nothing happens unless a player exists and is playing; a missing or paused player
            // leaves focus and isStarted untouched.
            if (player != null && player.isPlaying()) {
                AudioPlayerHelper.INSTANCE.cancelTimer();
                // mediaPlayer is read again and null-checked before each use rather than reusing
                // the first reference.
                MediaPlayer activePlayer = AudioPlayerHelper.mediaPlayer;
                if (activePlayer != null) {
                    activePlayer.pause();
                }
                MediaPlayer pausedPlayer = AudioPlayerHelper.mediaPlayer;
                if (pausedPlayer != null) {
                    Map playbackPosition = AudioPlayerHelper.savedPositions;
                    Uri currentTrack = AudioPlayerHelper.currentUri;
                    // With no current Uri the method returns here, so releaseAudioFocus and
                    // isStarted = false are skipped in that case.
                    if (currentTrack == null) {
                        return;
                    }
                    playbackPosition.put(currentTrack, pausedPlayer.getCurrentPosition());
                    AudioPlayerHelper.PlaybackCallback playbackListener = AudioPlayerHelper.playbackListener;
                    if (playbackListener != null) {
                        // Both values pass through getTimeFix; for a 120000 ms track paused at
                        // 90000 ms, elapsed is 90000 and remaining is 120000 - 90000 = 30000.
                        playbackListener.onTimeChanged(
                                AudioPlayerHelper.INSTANCE.getTimeFix(pausedPlayer.getCurrentPosition()),
                                AudioPlayerHelper.INSTANCE.getTimeFix(pausedPlayer.getDuration() - pausedPlayer.getCurrentPosition()));
                    }
                }
                AudioPlayerHelper.releaseAudioFocus();
                AudioPlayerHelper.isStarted = false;
            }
        }
    }
}
