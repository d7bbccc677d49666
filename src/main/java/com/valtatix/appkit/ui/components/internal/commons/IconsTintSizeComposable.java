/*
 * Captures a tint and two int flag values once, and on every invoke passes them, followed by the
 * current Composer and unboxed int, to IconsKt.c, returning what it returns.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class IconsTintSizeComposable implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public IconsTintSizeComposable(int changedFlags, int defaultFlags, long tint) {
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer
        // argument.
        int changed = ((Integer) changedArg).intValue();
        return IconsKt.c(this.tint, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
