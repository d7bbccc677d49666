package com.valtatix.android.relay;


import kotlin.jvm.functions.Function0;

/**
 * Needs a RelayClient target; a mismatch throws ClassCastException at invoke, not at
 * construction.
 */
public final class RelayClientSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public RelayClientSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                return RelayClient.y((RelayClient) this.target);
        }
    }
}
