/*
 * Stateless supplier that returns the result of ComposableSingletons$AllWalletsRouteKt.p whenever
 * it is invoked.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import kotlin.jvm.functions.Function0;

public final class AllWalletsRetrySupplier implements Function0
{
    @Override
    public final Object invoke() {
        return ComposableSingletons$AllWalletsRouteKt.p();
    }
}
