/*
 * Two-argument callback holding a click callback and an int, both passed with the Composer and the
 * unboxed Integer to AppKitStatesKt.a.
 */
package com.valtatix.appkit.ui.components.internal;

import androidx.compose.runtime.Composer;

public final class ErrorModalStateContent implements kotlin.jvm.functions.Function2 {
    public final int b;
    public final kotlin.jvm.functions.Function0 a;

    public ErrorModalStateContent(int mask, kotlin.jvm.functions.Function0 onClick) {
        this.a = onClick;
        this.b = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        kotlin.jvm.functions.Function0 onClick = this.a;
        // The constructor takes (mask, onClick) but a receives (onClick, mask), for example new
        // ErrorModalStateContent(4, f) calls a(f, 4, composer, changed).
        return AppKitStatesKt.a(onClick, this.b, composer, changed);
    }
}
