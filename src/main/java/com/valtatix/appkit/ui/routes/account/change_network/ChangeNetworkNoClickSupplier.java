/*
 * Stateless supplier that returns the result of ComposableSingletons$ChangeNetworkRouteKt.c on
 * every invocation and captures no values.
 */
package com.valtatix.appkit.ui.routes.account.change_network;

import kotlin.jvm.functions.Function0;

public final class ChangeNetworkNoClickSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return com.valtatix.appkit.ui.routes.account.change_network.ComposableSingletons$ChangeNetworkRouteKt.c();
    }
}
