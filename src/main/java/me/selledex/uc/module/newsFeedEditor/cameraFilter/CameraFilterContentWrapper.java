/*
 * Function object that calls the activity's CameraFilterScreen with the captured start, stop and
 * cancel callbacks. The two-argument invoke casts the first argument and unboxes the second before
 * calling the typed invoke. The typed invoke passes on flags that i3.b computes from the constant
 * 1, so every call passes the same flag value.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.i3;

public final class CameraFilterContentWrapper implements kotlin.jvm.functions.p {
    public final CameraFilterActivity activity;
    public final kotlin.jvm.functions.l onStart;
    public final kotlin.jvm.functions.l onStop;
    public final kotlin.jvm.functions.a onCancel;

    public CameraFilterContentWrapper(CameraFilterActivity activity, kotlin.jvm.functions.l onStart, kotlin.jvm.functions.l onStop, kotlin.jvm.functions.a onCancel, int changedFlags) {
        this.activity = activity;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.q) p0, ((Integer) p1).intValue());
        return kotlin.g0.a;
    }

    public final void invoke(androidx.compose.runtime.q composer, int force) {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        int changedFlags = i3.b(1);
        activity.CameraFilterScreen(this.onStart, this.onStop, this.onCancel, composer, changedFlags);
    }
}
