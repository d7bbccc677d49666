/*
 * Wraps a stored target as a no-argument function: invoking it casts the target to Function0 and
 * runs it through WhatIsNetworkRouteKt.c, which returns Unit.
 */
package com.valtatix.appkit.ui.routes.account.what_is_network;

import kotlin.jvm.functions.Function0;

public final class LearnMoreSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public LearnMoreSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // Treats the target as a Function0.
        switch (this.selector) {
            // Every selector value lands here, including 1.
            default: {
                return com.valtatix.appkit.ui.routes.account.what_is_network.WhatIsNetworkRouteKt.c((Function0)this.b);
            }
        }
    }
}
