/*
 * Stores a tint and two int flag values at construction, then on each invoke hands them, followed
 * by the call's Composer and unboxed int, to IconsKt.f and returns whatever that call returns.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class IconsTintWidthHeightComposable implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public IconsTintWidthHeightComposable(int changedFlags, int defaultFlags, long tint) {
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Throws NullPointerException if the int argument is null and ClassCastException if it is
        // not an Integer.
        int changed = ((Integer) changedArg).intValue();
        return IconsKt.f(this.tint, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
