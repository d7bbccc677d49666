/*
 * Adapts a stored function and a Throwable to Kotlin's one-argument type: invoke casts both and
 * returns RelayJsonRpcInteractor.c's result for the pair.
 */
package com.valtatix.android.internal.common.json_rpc.domain.relay;

import kotlin.jvm.functions.Function1;

/**
 * Hands the throwable to the error callback held in target.
 */
public final class RelayJsonRpcErrorHandler implements Function1 {
    public final int kind;
    /**
     * Cast to Function1 only when invoked, so a wrong type passed to the constructor fails on the
     * first call.
     */
    public final Object target;

    public RelayJsonRpcErrorHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object throwable) {
        switch (this.kind) {
            default:
                return RelayJsonRpcInteractor.c((Function1) this.target, (Throwable) throwable);
        }
    }
}
