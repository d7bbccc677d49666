/*
 * Stateless two-argument function that casts its inputs to a Composer and an int and returns
 * whatever ComposableSingletons$ChangeNetworkRouteKt.a returns.
 */
package com.valtatix.appkit.ui.routes.account.change_network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChangeNetworkHeaderContent implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return com.valtatix.appkit.ui.routes.account.change_network.ComposableSingletons$ChangeNetworkRouteKt.a((Composer)o, (int)o2);
    }
}
