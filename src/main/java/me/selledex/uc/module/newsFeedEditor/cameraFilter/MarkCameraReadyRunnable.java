/*
 * Queued on the GL surface view's thread by StopRecordingAction. It reads the CameraRenderer from
 * the holder and sets its stopRequested flag, doing nothing if the holder's value is null.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.h2;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class MarkCameraReadyRunnable implements Runnable {
    public final h2 readyState;

    public MarkCameraReadyRunnable(h2 readyState) {
        this.readyState = readyState;
    }

    @Override
    public final void run() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        CameraRenderer r = (CameraRenderer) this.readyState.getValue();
        if (r != null) {
            r.stopRequested = true;
        }
    }
}
