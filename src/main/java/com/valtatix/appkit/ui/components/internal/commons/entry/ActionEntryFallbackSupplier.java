/*
 * The int given at construction decides what each call returns. Variant 0 yields
 * ComposableSingletons$ActionEntryKt.f()'s value, and all other values yield
 * ComposableSingletons$AllWalletsRouteKt.z()'s.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

public final class ActionEntryFallbackSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public ActionEntryFallbackSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ActionEntryKt.f();
            // Reached for any variant except 0.
            default:
                return ComposableSingletons$AllWalletsRouteKt.z();
        }
    }
}
