/*
 * Chooses a zero-argument result by the stored kind: kind 0 forwards to
 * ComposableSingletons$UiStateKt.b, and any other kind returns 2.
 */
package com.valtatix.appkit.ui.model;

import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$UiStateKt.b();
            default:
                // The literal is autoboxed to Integer because invoke returns Object.
                return 2;
        }
    }
}
