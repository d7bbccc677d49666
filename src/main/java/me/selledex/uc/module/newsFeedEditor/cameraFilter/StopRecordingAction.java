/*
 * Stops recording when the recordingState holder is true. It queues a runnable on the GL surface
 * view's thread that sets stopRequested on the renderer in readyState, then sets recordingState to
 * false. When recording is already off it does nothing. With no surface view, the flag is still
 * cleared but no stop is queued.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.opengl.GLSurfaceView;

import androidx.compose.runtime.h2;

public final class StopRecordingAction implements kotlin.jvm.functions.a {
    public final h2 glViewState;
    public final h2 recordingState;
    public final h2 readyState;

    public StopRecordingAction(h2 glViewState, h2 recordingState, h2 readyState) {
        this.glViewState = glViewState;
        this.recordingState = recordingState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        h2 recordingState = this.recordingState;
        if (((Boolean) recordingState.getValue()).booleanValue()) {
            GLSurfaceView glSurfaceView = (GLSurfaceView) this.glViewState.getValue();
            if (glSurfaceView != null) {
                glSurfaceView.queueEvent(new MarkCameraReadyRunnable(this.readyState));
            }
            recordingState.setValue(false);
        }
        return kotlin.g0.a;
    }
}
