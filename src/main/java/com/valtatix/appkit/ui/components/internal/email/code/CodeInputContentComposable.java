/*
 * Captures the text value, enabled flag and two counts, and passes them to
 * CodeInputKt.codeInputContent on each call, along with the composer and flags.
 */
package com.valtatix.appkit.ui.components.internal.email.code;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CodeInputContentComposable implements Function2 {
    public final String value;
    public final boolean enabled;
    public final int length;
    public final int count;

    /**
     * The constructor takes length and count before value and enabled, while the call below passes
     * value and enabled first, so callers must follow this parameter order.
     */
    public CodeInputContentComposable(int length, int count, String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
        this.length = length;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return CodeInputKt.codeInputContent(this.value, this.enabled, this.length, this.count, (Composer) composer, ((Integer) changed).intValue());
    }
}
