/*
 * Supplies a zero-argument action chosen by the index fixed at construction.
 */
package com.valtatix.appkit.ui.components.internal.commons.network;

import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import kotlin.jvm.functions.Function0;

public final class ChainNetworkRedirectSupplier implements Function0 {
    public final int index;

    public ChainNetworkRedirectSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            // Only an index of exactly 0 runs the chain network item action.
            case 0:
                return ChainNetworkItemKt.chainNetworkItemAction();
            // Any other index, for example 1 or -3, runs the redirect-wallet action instead.
            default:
                return RedirectWalletScreenKt.redirectWalletAction();
        }
    }
}
