/*
 * Keeps a tint, a no-argument action and two int flag values fixed at construction. On each invoke
 * it adds the call's Composer and unboxed int and forwards all six to IconsKt.r, returning its
 * result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class IconsTintActionComposable implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final kotlin.jvm.functions.Function0 action;
    public final int changedFlags;
    public final int defaultFlags;

    public IconsTintActionComposable(int changedFlags, int defaultFlags, long tint, kotlin.jvm.functions.Function0 action) {
        this.tint = tint;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null second argument throws NullPointerException on unboxing, and a non-Integer one
        // throws ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        return IconsKt.r(this.tint, this.action, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
