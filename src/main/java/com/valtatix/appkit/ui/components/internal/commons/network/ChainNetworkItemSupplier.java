/*
 * Wraps a stored target and hands it to ChainNetworkItemKt.invokeChainNetworkItemAction each time
 * it is invoked.
 */
package com.valtatix.appkit.ui.components.internal.commons.network;


import kotlin.jvm.functions.Function0;

public final class ChainNetworkItemSupplier implements Function0 {
    public final int index;
    public final Object target;

    /**
     * Target comes before index here; target must be a Function0.
     */
    public ChainNetworkItemSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // With only a default branch, every index value runs the same call, so the stored index
        // never changes the result.
        switch (this.index) {
            default:
                // The target is cast only here, at invoke time, so a target that is not a
                // Function0 fails on the call and not at construction.
                return ChainNetworkItemKt.invokeChainNetworkItemAction((Function0) this.target);
        }
    }
}
