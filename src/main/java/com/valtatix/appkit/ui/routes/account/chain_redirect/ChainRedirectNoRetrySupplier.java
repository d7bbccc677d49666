/*
 * Returns the result of ChainSwitchRedirectKt.n on each invoke; the switch has only a default
 * branch, so every kind reaches that call.
 */
package com.valtatix.appkit.ui.routes.account.chain_redirect;


import kotlin.jvm.functions.Function0;

public final class ChainRedirectNoRetrySupplier implements Function0 {
    public final int kind;

    public ChainRedirectNoRetrySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return ChainSwitchRedirectKt.n();
        }
    }
}
