package com.valtatix.appkit.ui.routes.common;

import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;

public final class OpenNetworkLearnMoreSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public OpenNetworkLearnMoreSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // Casts the target to UriHandler; a mismatch fails only when invoked.
        switch (this.selector) {
            default: {
                return com.valtatix.appkit.ui.routes.common.WhatIsNetworkKt.b((UriHandler)this.b);
            }
        }
    }
}
