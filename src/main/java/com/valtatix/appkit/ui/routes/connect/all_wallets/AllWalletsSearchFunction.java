/*
 * Stateless one-argument function that casts its input to String and returns
 * ComposableSingletons$AllWalletsRouteKt.d for it.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import kotlin.jvm.functions.Function1;

public final class AllWalletsSearchFunction implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        return com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt.d((String)o);
    }
}
