/*
 * A no-argument function shared by two call sites, selected by the int fixed at construction.
 * Variant 0 returns AccountEntryKt.a()'s value, and any other value returns
 * ComposableSingletons$AllWalletsRouteKt.w()'s.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

public final class AccountEntryOrAllWalletsSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public AccountEntryOrAllWalletsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AccountEntryKt.a();
            // Every variant other than 0, negative ones included, ends up here.
            default:
                return ComposableSingletons$AllWalletsRouteKt.w();
        }
    }
}
