/*
 * Holds the arguments of one FilterList call so Compose can rerun it as a two-argument function of
 * a Composer and an int. Unlike the overlay content, it keeps the caller's changedFlags and
 * replays them on each rerun. The filters list, enabled flag and callbacks are replayed exactly as
 * captured.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraFilterScreenContent implements Function2 {
    public final CameraFilterActivity activity;
    public final androidx.compose.ui.h modifier;
    public final List filters;
    public final boolean enabled;
    public final Function1 onFilterChanged;
    public final Function0 onCapture;
    public final Function0 onSwitchCamera;
    public final Function0 onClose;
    /**
     * Flags from the first call, kept so that a rerun passes the same value. invoke sets bit 0
     * before handing them to i3.b.
     */
    public final int changedFlags;

    public CameraFilterScreenContent(
            CameraFilterActivity activity,
            androidx.compose.ui.h modifier,
            List filters,
            boolean enabled,
            Function1 onFilterChanged,
            Function0 onCapture,
            Function0 onSwitchCamera,
            Function0 onClose,
            int changedFlags
    ) {
        this.activity = activity;
        this.modifier = modifier;
        this.filters = filters;
        this.enabled = enabled;
        this.onFilterChanged = onFilterChanged;
        this.onCapture = onCapture;
        this.onSwitchCamera = onSwitchCamera;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The cast throws ClassCastException if the second argument is not an Integer.
        // Unit.INSTANCE satisfies the Object return that Function2 requires.
        invoke((Composer) o, ((Integer) o2).intValue());
        return Unit.INSTANCE;
    }

    // Recomposes with the captured flags; the passed-in flags are not used.
    public final void invoke(Composer composer, int i) {
        // Example: captured flags 0 become 1 and 6 become 7, because OR with 1 only sets bit 0. A
        // value like 5 that already has bit 0 set is passed unchanged.
        this.activity.FilterList(
                this.modifier,
                this.filters,
                this.enabled,
                this.onFilterChanged,
                this.onCapture,
                this.onSwitchCamera,
                this.onClose,
                composer,
                i3.b(this.changedFlags | 1)
        );
    }
}
