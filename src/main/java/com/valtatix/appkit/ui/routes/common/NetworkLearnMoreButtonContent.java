/*
 * Two-argument function that holds an action and an integer tag and forwards both, with the
 * received Composer and int, to WhatIsNetworkKt.a.
 */
package com.valtatix.appkit.ui.routes.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLearnMoreButtonContent implements Function2
{
    public final Function0 a;
    public final int b;
    
    /**
     * The order differs: tag then action here, but action then tag for the delegate.
     */
    public NetworkLearnMoreButtonContent(final int tag, final Function0 action) {
        this.a = action;
        this.b = tag;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return com.valtatix.appkit.ui.routes.common.WhatIsNetworkKt.a(this.a, this.b, (Composer)o, (int)o2);
    }
}
