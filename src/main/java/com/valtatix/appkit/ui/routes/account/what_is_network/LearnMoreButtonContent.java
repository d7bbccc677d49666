/*
 * Two-argument function that passes its captured action and tag, followed by the received Composer
 * and int, to WhatIsNetworkRouteKt.d.
 */
package com.valtatix.appkit.ui.routes.account.what_is_network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LearnMoreButtonContent implements Function2
{
    public final Function0 a;
    public final int b;
    
    /**
     * The tag comes first here, but the delegate receives the action first.
     */
    public LearnMoreButtonContent(final int tag, final Function0 action) {
        this.a = action;
        this.b = tag;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return com.valtatix.appkit.ui.routes.account.what_is_network.WhatIsNetworkRouteKt.d(this.a, this.b, (Composer)o, (int)o2);
    }
}
