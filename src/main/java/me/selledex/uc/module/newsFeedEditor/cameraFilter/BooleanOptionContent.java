/*
 * Function object that calls the activity's TopBar with the captured recording flag and the back
 * and settings callbacks. The two-argument invoke casts the first argument, unboxes the second and
 * forwards to the typed invoke. The flags passed on come from i3.b applied to the captured changed
 * value with its lowest bit set; for example, 6 becomes 7.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.i3;

public final class BooleanOptionContent implements kotlin.jvm.functions.p {
    public final CameraFilterActivity activity;
    public final boolean isRecording;
    public final kotlin.jvm.functions.a onBack;
    public final kotlin.jvm.functions.a onSettings;
    public final int changed;

    public BooleanOptionContent(CameraFilterActivity activity, boolean isRecording, kotlin.jvm.functions.a onBack, kotlin.jvm.functions.a onSettings, int changed) {
        this.activity = activity;
        this.isRecording = isRecording;
        this.onBack = onBack;
        this.onSettings = onSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.q) p0, ((Integer) p1).intValue());
        return kotlin.g0.a;
    }

    public final void invoke(androidx.compose.runtime.q composer, int force) {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        int default_ = i3.b(changed | 1);

        activity.TopBar(
            isRecording,
            onBack,
            onSettings,
            composer,
            default_
        );
    }
}
