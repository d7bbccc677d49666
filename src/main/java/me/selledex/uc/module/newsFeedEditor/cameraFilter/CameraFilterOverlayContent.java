/*
 * Holds the arguments of one FilterItem call on the camera filter activity so Compose can rerun
 * that call later as a two-argument function of a Composer and an int. The constructor stores
 * everything except changedFlags. Each rerun replays the same state, zoom, callbacks and modifier
 * with the Composer it is given.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CameraFilterOverlayContent implements Function2 {
    public final CameraFilterActivity activity;
    public final CameraFilter state;
    public final float zoom;
    public final Function0 onZoomIn;
    public final Function0 onZoomOut;
    public final Function0 onFlip;
    public final Function0 onClose;
    public final androidx.compose.ui.h modifier;

    /**
     * changedFlags is accepted here but not stored, so it has no effect on later reruns.
     */
    public CameraFilterOverlayContent(
            CameraFilterActivity activity,
            CameraFilter state,
            float zoom,
            Function0 onZoomIn,
            Function0 onZoomOut,
            Function0 onFlip,
            Function0 onClose,
            androidx.compose.ui.h modifier,
            int changedFlags
    ) {
        this.activity = activity;
        this.state = state;
        this.zoom = zoom;
        this.onZoomIn = onZoomIn;
        this.onZoomOut = onZoomOut;
        this.onFlip = onFlip;
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Unboxes the Integer argument and delegates to the typed overload. Function2 requires an
        // Object result, so Unit.INSTANCE is returned.
        invoke((Composer) o, ((Integer) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument i is not used. The flags handed to FilterItem are always the same
        // constant, passed through i3.b, whatever the caller supplies.
        this.activity.FilterItem(
                this.state,
                this.zoom,
                this.onZoomIn,
                this.onZoomOut,
                this.onFlip,
                this.onClose,
                this.modifier,
                composer,
                i3.b(1572865)
        );
    }
}
