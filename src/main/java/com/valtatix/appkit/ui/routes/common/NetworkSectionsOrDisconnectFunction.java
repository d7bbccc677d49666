/*
 * Two-argument function whose selector picks between two unrelated targets. One is a composable
 * lambda in ComposableSingletons$WhatIsNetworkKt; the other is CallsModuleKt.k, which receives a
 * Koin Scope and a ParametersHolder.
 */
package com.valtatix.appkit.ui.routes.common;

import androidx.compose.runtime.Composer;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class NetworkSectionsOrDisconnectFunction implements Function2
{
    // Selects which lambda body invoke runs.
    public final int selector;
    
    public NetworkSectionsOrDisconnectFunction(final int selector) {
        this.selector = selector;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            // Every selector other than 0, such as 1 or -1, lands here.
            default: {
                return com.valtatix.sign.di.CallsModuleKt.k((Scope)o, (ParametersHolder)o2);
            }
            // Selector 0 expects a Composer and an Integer; passing Koin arguments here throws
            // ClassCastException.
            case 0: {
                return com.valtatix.appkit.ui.routes.common.ComposableSingletons$WhatIsNetworkKt.a((Composer)o, (int)o2);
            }
        }
    }
}
