/*
 * Supplies a zero-argument action whose body depends only on the index fixed at construction, and
 * returns that action's result.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import com.valtatix.appkit.ui.routes.connect.connect_wallet.ConnectWalletRouteKt;

import kotlin.jvm.functions.Function0;

public final class InputCancelSupplier implements Function0 {
    public final int index;

    public InputCancelSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            // Only an index of exactly 0 runs the input-cancel preview action.
            case 0:
                return ComposableSingletons$InputCancelKt.inputCancelPreviewAction();
            // Every other index, negative ones included, falls through here, so index 1 and index
            // 7 both run the connect-wallet route action.
            default:
                return ConnectWalletRouteKt.connectWalletRouteAction();
        }
    }
}
