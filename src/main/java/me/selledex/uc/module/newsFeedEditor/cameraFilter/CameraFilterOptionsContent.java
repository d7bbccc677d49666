/*
 * Function object that calls the activity's BottomControls, passing every captured value through
 * in constructor order, from the recording flag to the settings callback. The two-argument invoke
 * casts the first argument, unboxes the second and calls the typed invoke with the composer.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.i3;

import java.util.List;

public final class CameraFilterOptionsContent implements kotlin.jvm.functions.p {
    public final CameraFilterActivity activity;
    public final boolean recording;
    public final boolean ready;
    public final float progress;
    /**
     * The list reference is stored and handed on as is; nothing here copies it.
     */
    public final List filters;
    public final boolean enabled;
    public final CameraFilter cameraFilter;
    public final kotlin.jvm.functions.l onFilterSelected;
    public final kotlin.jvm.functions.a onStart;
    public final kotlin.jvm.functions.a onStop;
    public final kotlin.jvm.functions.a onCancel;
    public final kotlin.jvm.functions.a onSettings;
    /**
     * Passed through i3.b as the last argument of BottomControls.
     */
    public final int changed;

    public CameraFilterOptionsContent(CameraFilterActivity activity, boolean recording, boolean ready, float progress, List filters, boolean enabled, CameraFilter cameraFilter, kotlin.jvm.functions.l onFilterSelected, kotlin.jvm.functions.a onStart, kotlin.jvm.functions.a onStop, kotlin.jvm.functions.a onCancel, kotlin.jvm.functions.a onSettings, int defaultFlags, int changed) {
        this.activity = activity;
        this.recording = recording;
        this.ready = ready;
        this.progress = progress;
        this.filters = filters;
        this.enabled = enabled;
        this.cameraFilter = cameraFilter;
        this.onFilterSelected = onFilterSelected;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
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
        // This argument comes from i3.b applied to a fixed constant rather than to captured state,
        // so it is the same on every call.
        int default_ = i3.b(817889281);

        activity.BottomControls(
            recording,
            ready,
            progress,
            filters,
            enabled,
            cameraFilter,
            onFilterSelected,
            onStart,
            onStop,
            onCancel,
            onSettings,
            composer,
            default_,
            i3.b(changed)
        );
    }
}
