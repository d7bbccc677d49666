/*
 * Stateless supplier that returns whatever ComposableSingletons$AllWalletsRouteKt.s returns on
 * each invocation.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import kotlin.jvm.functions.Function0;

public final class AllWalletsClearSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return ComposableSingletons$AllWalletsRouteKt.s();
    }
}
