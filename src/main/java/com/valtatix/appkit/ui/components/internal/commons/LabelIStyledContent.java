/*
 * Holds label text, a flag, a style index and a maxLines value. On invoke, it forwards them with
 * the Composer and unboxed flags to LabelKt.i and returns the result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelIStyledContent implements Function2 {
    public final boolean flag;
    public final int maxLines;
    public final int styleIndex;
    public final String text;

    public LabelIStyledContent(int styleIndex, int maxLines, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
        this.styleIndex = styleIndex;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // Text and flag go first here, while the constructor takes styleIndex and maxLines first.
        return LabelKt.i(this.text, this.flag, this.styleIndex, this.maxLines, composer, changed);
    }
}
