/*
 * Function object that calls the activity's ProgressRing with the captured progress. The
 * two-argument invoke casts and unboxes its arguments for the typed invoke. The typed invoke
 * passes i3.b of the captured changed value with its lowest bit set; for example, 4 becomes 5.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.i3;

public final class FloatOptionContent implements kotlin.jvm.functions.p {
    public final CameraFilterActivity activity;
    public final float progress;
    public final int changed;

    public FloatOptionContent(CameraFilterActivity activity, float progress, int changed) {
        this.activity = activity;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.q) p0, ((Integer) p1).intValue());
        return kotlin.g0.a;
    }

    public final void invoke(androidx.compose.runtime.q composer, int changedFlags) {
        int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
        activity.ProgressRing(progress, composer, i3.b(1 | changed));
    }
}
