/*
 * One no-argument function class shared by two call sites and chosen by the int given at
 * construction. Variant 0 returns ComposableSingletons$ListSelectKt.c()'s value, and every other
 * value returns ComposableSingletons$AccountRouteKt.f()'s.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import com.valtatix.appkit.ui.routes.account.account.ComposableSingletons$AccountRouteKt;

public final class ListSelectOrAccountRouteSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public ListSelectOrAccountRouteSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ListSelectKt.c();
            // Any variant other than 0, negative numbers included, takes this branch.
            default:
                return ComposableSingletons$AccountRouteKt.f();
        }
    }
}
