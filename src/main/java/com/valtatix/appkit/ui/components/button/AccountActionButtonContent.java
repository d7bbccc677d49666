/*
 * Two-argument callback holding a label, a click callback, an enabled flag and two int masks. On
 * invoke it passes them, with the Composer and the unboxed Integer, to AccountButtonKt.g.
 */
package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;

public final class AccountActionButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean c;
    public final String a;
    public final int d;
    public final int e;
    public final kotlin.jvm.functions.Function0 b;

    public AccountActionButtonContent(int mask, int mask2, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.a = label;
        this.b = onClick;
        this.c = enabled;
        this.d = mask;
        this.e = mask2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        // The argument order differs from the constructor's, for example new
        // AccountActionButtonContent(1, 2, "x", f, true) calls g("x", f, true, 1, 2, composer,
        // changed).
        return AccountButtonKt.g(this.a, this.b, this.c, this.d, this.e, composer, changed);
    }
}
