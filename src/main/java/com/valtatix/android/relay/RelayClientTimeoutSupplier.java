package com.valtatix.android.relay;


import kotlin.jvm.functions.Function0;

/**
 * Needs a NetworkClientTimeout target; a wrong target type surfaces only when invoked.
 */
public final class RelayClientTimeoutSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public RelayClientTimeoutSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                return NetworkClientTimeout.a((NetworkClientTimeout) this.target);
        }
    }
}
