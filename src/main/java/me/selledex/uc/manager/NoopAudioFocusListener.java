/*
 * An audio focus listener that ignores every focus change it receives.
 */
package me.selledex.uc.manager;

import android.media.AudioManager;

public final class NoopAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
