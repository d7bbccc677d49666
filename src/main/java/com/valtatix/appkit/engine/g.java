package com.valtatix.appkit.engine;


import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback running AppKitEngine.g().
 */
public final class g implements Function0 {
    public final int a;

    public g(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            default:
                return AppKitEngine.g();
        }
    }
}
