/*
 * Supplier that stores one target and, on invocation, hands it as a Function0 to
 * SIWEFallbackRouteKt.q and returns the result.
 */
package com.valtatix.appkit.ui.routes.account.siwe_fallback;

import kotlin.jvm.functions.Function0;

public final class SiweCancelSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public SiweCancelSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // Expects a Function0 target.
        switch (this.selector) {
            // There are no case labels, so any selector value takes this branch.
            default: {
                return com.valtatix.appkit.ui.routes.account.siwe_fallback.SIWEFallbackRouteKt.q((Function0)this.b);
            }
        }
    }
}
