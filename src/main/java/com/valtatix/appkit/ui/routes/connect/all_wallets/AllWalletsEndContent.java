/*
 * Stateless two-argument function that casts its inputs to a Composer and an int and forwards them
 * to ComposableSingletons$AllWalletsRouteKt.x.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AllWalletsEndContent implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ComposableSingletons$AllWalletsRouteKt.x((Composer)o, (int)o2);
    }
}
