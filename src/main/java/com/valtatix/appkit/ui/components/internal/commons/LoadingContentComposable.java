/*
 * Captures a child two-argument content function and an int flag value. On each invoke it forwards
 * them, with the call's Composer and unboxed int, to LoadingKt.i and returns its result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class LoadingContentComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;

    public LoadingContentComposable(int changedFlags, kotlin.jvm.functions.Function2 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null int argument throws NullPointerException here, so LoadingKt.i is never called.
        int changed = ((Integer) changedArg).intValue();
        return LoadingKt.i(this.content, this.changedFlags, composer, changed);
    }
}
