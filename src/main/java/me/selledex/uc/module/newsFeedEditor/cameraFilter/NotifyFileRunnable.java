/*
 * Posted to the main looper by StopRecorderRunnable after teardown. It passes the recorder's
 * outputFile to onFinished, reading the field when it runs rather than when it is created.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import java.io.File;

public final class NotifyFileRunnable implements Runnable {
    public final kotlin.jvm.functions.l onFinished;
    public final VideoRecorder recorder;

    public NotifyFileRunnable(kotlin.jvm.functions.l onFinished, VideoRecorder recorder) {
        this.onFinished = onFinished;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        File outputFile = this.recorder.outputFile;
        onFinished.invoke(outputFile);
    }
}
