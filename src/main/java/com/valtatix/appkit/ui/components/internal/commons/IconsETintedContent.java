/*
 * Captures an icon resource id, a size and a long tint. On invoke, it passes them with the
 * Composer and unboxed flags to IconsKt.e and returns the result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconsETintedContent implements Function2 {
    public final int iconRes;
    public final int iconSize;
    public final long tint;

    public IconsETintedContent(int iconRes, int iconSize, long tint) {
        this.tint = tint;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // The tint leads the call, ahead of iconRes and iconSize, although the constructor takes
        // it last.
        return IconsKt.e(this.tint, this.iconRes, this.iconSize, composer, changed);
    }
}
