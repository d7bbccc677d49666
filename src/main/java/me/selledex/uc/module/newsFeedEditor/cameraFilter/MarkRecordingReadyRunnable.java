/*
 * Sets stopRequested on the CameraRenderer held in the given holder, or does nothing when the
 * holder's value is null; its body matches MarkCameraReadyRunnable.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class MarkRecordingReadyRunnable implements Runnable {
    public final h2 readyState;

    public MarkRecordingReadyRunnable(h2 readyState) {
        this.readyState = readyState;
    }

    @Override
    public final void run() {
        CameraRenderer r = (CameraRenderer) this.readyState.getValue();
        if (r != null) {
            r.stopRequested = true;
        }
    }
}
