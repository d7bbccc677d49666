/*
 * Captures a content lambda and an int variant, then on each invoke forwards both to PreviewsKt.i
 * with the Composer and the unboxed flags.
 */
package com.valtatix.appkit.ui.previews;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComponentPreviewContent implements Function2 {
    public final Function2 a;
    public final int b;

    /**
     * The variant comes first as a parameter but is stored in field b, while the content goes into
     * field a.
     */
    public ComponentPreviewContent(int variant, Function2 content) {
        this.a = content;
        this.b = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PreviewsKt.i(this.a, this.b, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
