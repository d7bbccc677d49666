package com.valtatix.appkit.engine;


import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback selecting one of two static calls by kind.
 */
public final class g implements Function0 {
    public final int a;

    public g(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects AppKitEngine.g(); any other value selects ServiceProvider.P1().
        switch (this.a) {
            default:
                return AppKitEngine.g();
        }
    }
}
