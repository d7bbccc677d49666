/*
 * Queued on the GL surface view's thread by CreateVideoFileAction. It stores the new file as the
 * pendingFile of the CameraRenderer in the holder, and does nothing if the holder's value is null.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.h2;

import java.io.File;

import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer;

public final class SetOutputFileRunnable implements Runnable {
    public final h2 readyState;
    public final File outputFile;

    public SetOutputFileRunnable(h2 readyState, File outputFile) {
        this.readyState = readyState;
        this.outputFile = outputFile;
    }

    @Override
    public final void run() {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        CameraRenderer r = (CameraRenderer) this.readyState.getValue();
        if (r != null) {
            r.pendingFile = this.outputFile;
        }
    }
}
