/*
 * Stateless supplier that returns the result of ComposableSingletons$AllWalletsRouteKt.g on each
 * invocation.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import kotlin.jvm.functions.Function0;

public final class w implements Function0
{
    @Override
    public final Object invoke() {
        return ComposableSingletons$AllWalletsRouteKt.g();
    }
}
