package com.valtatix.android.relay;


import kotlin.jvm.functions.Function0;

/**
 * Kind 0 needs a NetworkClientTimeout target, and any other kind needs a ServicesRegistry. A wrong
 * target type surfaces only when invoked.
 */
public final class RelayClientTimeoutSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public RelayClientTimeoutSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            default:
                return NetworkClientTimeout.a((NetworkClientTimeout) this.target);
        }
    }
}
