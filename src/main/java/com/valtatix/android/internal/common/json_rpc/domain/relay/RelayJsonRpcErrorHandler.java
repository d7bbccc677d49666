package com.valtatix.android.internal.common.json_rpc.domain.relay;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.f;

/**
 * Two behaviours chosen by kind. Kind 0 takes the throwable branch, and every other kind value
 * falls through to the descriptor branch.
 */
public final class RelayJsonRpcErrorHandler implements Function1 {
    public final int kind;
    public final Object target;

    public RelayJsonRpcErrorHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return RelayJsonRpcInteractor.c((Function1) this.target, (Throwable) obj);
            default:
                {
                    // Here target must be an f and obj an Integer. A null obj fails on unboxing,
                    // and an index outside either array throws.
                    f descriptor = (f) this.target;
                    int index = (Integer) obj;
                    // Joins the two entries at the same index as "first: second".
                    return descriptor.f[index] + ": " + descriptor.g[index].h();
                }
        }
    }
}
