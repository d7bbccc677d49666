/*
 * Keeps a tint and two int flag values fixed at construction, then on each invoke forwards them
 * with the call's Composer and unboxed int to IconsKt.h and returns its result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class IconsTintHeightComposable implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public IconsTintHeightComposable(int changedFlags, int defaultFlags, long tint) {
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null int argument fails here with NullPointerException, and a wrong type fails with
        // ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        return IconsKt.h(this.tint, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
