/*
 * Captures a label, an enabled flag, a click action and two int flag values. On each invoke it
 * forwards them, with the call's Composer and unboxed int, to StoreEntryKt.h and returns its
 * result.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StoreEntryComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the flags first, then the label, click action and enabled flag, while
     * invoke forwards them as label, action, enabled and then the flags. Callers must follow the
     * constructor's order.
     */
    public StoreEntryComposable(int changedFlags, int defaultFlags, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null int argument throws NullPointerException before StoreEntryKt.h runs.
        int changed = ((Integer) changedArg).intValue();
        return StoreEntryKt.h(this.label, this.onClick, this.enabled, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
