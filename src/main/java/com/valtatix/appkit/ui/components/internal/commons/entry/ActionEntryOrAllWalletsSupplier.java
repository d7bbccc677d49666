/*
 * One no-argument function class covering two call sites. A construction-time variant of 0 returns
 * ComposableSingletons$ActionEntryKt.d()'s value, and any other value returns
 * ComposableSingletons$AllWalletsRouteKt.u()'s.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

public final class ActionEntryOrAllWalletsSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public ActionEntryOrAllWalletsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$ActionEntryKt.d();
            // Taken for every non-zero variant, including negative values.
            default:
                return ComposableSingletons$AllWalletsRouteKt.u();
        }
    }
}
