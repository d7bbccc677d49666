/*
 * Keeps a click action and an int flag value. Each invoke passes them, followed by the call's
 * Composer and unboxed int, to StoreEntryKt.a and returns its result.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StoreEntryIconComposable implements Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    public StoreEntryIconComposable(int changedFlags, kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
        // argument.
        int changed = ((Integer) changedArg).intValue();
        return StoreEntryKt.a(this.onClick, this.changedFlags, composer, changed);
    }
}
