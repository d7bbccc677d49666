/*
 * Wraps a call to AppKitEngine.g() as a Kotlin zero-argument function.
 */
package com.valtatix.appkit.engine;


import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback running AppKitEngine.g().
 */
public final class NoSessionDisconnectSupplier implements Function0 {
    public final int kind;

    public NoSessionDisconnectSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind, including 0, reaches the single default branch, so the stored kind never
        // changes the result.
        switch (this.kind) {
            default:
                return AppKitEngine.g();
        }
    }
}
