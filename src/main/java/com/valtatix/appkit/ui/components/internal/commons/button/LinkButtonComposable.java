/*
 * Captures a label string and a three-argument content function. On each invoke it casts its four
 * arguments to RowScope, ButtonData, Composer and int and passes them, after the content and the
 * label, to LinkButtonKt.b, returning its result.
 */
package com.valtatix.appkit.ui.components.internal.commons.button;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LinkButtonComposable implements Function4 {
    public final Function3 content;
    public final String text;

    /**
     * The parameters come text first, but the stored content is forwarded ahead of the text.
     */
    public LinkButtonComposable(String text, Function3 content) {
        this.content = content;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object dataArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        ButtonData buttonData = (ButtonData) dataArg;
        Composer composer = (Composer) composerArg;
        // A null last argument throws NullPointerException when it is unboxed.
        int changed = ((Integer) changedArg).intValue();
        return LinkButtonKt.b(this.content, this.text, scope, buttonData, composer, changed);
    }
}
