/*
 * Stateless two-argument function that casts its inputs to a Composer and an int and returns the
 * result of ComposableSingletons$WhatIsNetworkRouteKt.a.
 */
package com.valtatix.appkit.ui.routes.account.what_is_network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WhatIsNetworkHeaderContent implements Function2
{
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return com.valtatix.appkit.ui.routes.account.what_is_network.ComposableSingletons$WhatIsNetworkRouteKt.a((Composer)o, (int)o2);
    }
}
