/*
 * Starts a recording. It names a new .mp4 file in the app's external files directory and queues a
 * runnable on the GL surface view's thread that hands the file to the renderer. It then sets the
 * recording flag and calls CameraFilterActivity.vibrateDevice.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.content.Context;
import android.opengl.GLSurfaceView;

import androidx.compose.runtime.h2;

import java.io.File;
import java.util.UUID;

public final class CreateVideoFileAction implements kotlin.jvm.functions.a {
    public final Context context;
    public final h2 glViewState;
    public final CameraFilterActivity activity;
    public final h2 recordingState;
    public final h2 isRecordingState;

    public CreateVideoFileAction(Context context, h2 glViewState, CameraFilterActivity activity, h2 recordingState, h2 isRecordingState) {
        this.context = context;
        this.glViewState = glViewState;
        this.activity = activity;
        this.recordingState = recordingState;
        this.isRecordingState = isRecordingState;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        Context context = this.context;
        // The random UUID gives each recording its own name, such as video_<uuid>.mp4. If
        // getExternalFilesDir returns null, File treats the name as a relative path.
        File tempFile = new File(context.getExternalFilesDir(null), "video_" + UUID.randomUUID() + ".mp4");

        GLSurfaceView surfaceView = (GLSurfaceView) glViewState.getValue();
        // With no surface view, the file is never handed to the renderer, but the flag below is
        // still set.
        if (surfaceView != null) {
            surfaceView.queueEvent(new SetOutputFileRunnable(recordingState, tempFile));
        }

        isRecordingState.setValue(true);
        CameraFilterActivity.vibrateDevice(context);

        return kotlin.g0.a;
    }
}
