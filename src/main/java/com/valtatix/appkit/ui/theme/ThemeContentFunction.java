/*
 * Captures a content function and an int at construction. On each invoke it passes them, with the
 * per-call Composer and Integer, to ThemeKt.themeContent.
 */
package com.valtatix.appkit.ui.theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ThemeContentFunction implements Function2 {
    public final Function2 content;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags before content, while themeContent takes content first,
     * then changedFlags, composer and changed.
     */
    public ThemeContentFunction(int changedFlags, Function2 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return ThemeKt.themeContent(this.content, this.changedFlags, composer, changed);
    }
}
