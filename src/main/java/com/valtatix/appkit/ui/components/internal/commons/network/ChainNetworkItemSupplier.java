package com.valtatix.appkit.ui.components.internal.commons.network;


import kotlin.jvm.functions.Function0;

public final class ChainNetworkItemSupplier implements Function0 {
    public final int index;
    public final Object target;

    /**
     * Target comes before index here. The type target needs depends on index: a Function0 for 0,
     * otherwise the type cast in the default branch.
     */
    public ChainNetworkItemSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            default:
                return ChainNetworkItemKt.invokeChainNetworkItemAction((Function0) this.target);
        }
    }
}
