package com.valtatix.appkit.ui.routes.account.siwe_fallback;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

public final class SiweSignInSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public SiweSignInSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // Needs a ConnectViewModel target; a mismatch throws on invoke, not at construction.
        switch (this.selector) {
            default: {
                return com.valtatix.appkit.ui.routes.account.siwe_fallback.SIWEFallbackRouteKt.c((ConnectViewModel)this.b);
            }
        }
    }
}
