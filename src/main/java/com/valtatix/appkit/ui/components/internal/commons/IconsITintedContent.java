/*
 * Captures an icon resource id, a size, a tint and an action. On invoke, it forwards them with the
 * Composer and unboxed flags to IconsKt.i and returns the result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconsITintedContent implements Function2 {
    public final Function0 action;
    public final int iconRes;
    public final int iconSize;
    public final long tint;

    public IconsITintedContent(int iconRes, int iconSize, long tint, Function0 action) {
        this.tint = tint;
        this.action = action;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // The call order is tint, action, iconRes, iconSize; the constructor's order is iconRes,
        // iconSize, tint, action.
        return IconsKt.i(this.tint, this.action, this.iconRes, this.iconSize, composer, changed);
    }
}
