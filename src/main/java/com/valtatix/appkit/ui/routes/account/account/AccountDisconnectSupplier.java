/*
 * Stores an untyped target and a kind, and on invoke casts the target to AccountViewModel, hands
 * it to AccountRouteKt.c and returns that result.
 */
package com.valtatix.appkit.ui.routes.account.account;

import com.valtatix.appkit.ui.routes.account.AccountViewModel;

import kotlin.jvm.functions.Function0;

public final class AccountDisconnectSupplier implements Function0 {
    public final int kind;
    public final Object b;

    /**
     * The parameter order is target then kind, which is the reverse of the order the fields are
     * declared in.
     */
    public AccountDisconnectSupplier(Object target, int kind) {
        this.kind = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // b must be an AccountViewModel; a mismatch throws ClassCastException.
        switch (this.kind) {
            default:
                return AccountRouteKt.c((AccountViewModel) this.b);
        }
    }
}
