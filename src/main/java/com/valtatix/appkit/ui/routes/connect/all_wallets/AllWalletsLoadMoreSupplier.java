package com.valtatix.appkit.ui.routes.connect.all_wallets;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

public final class AllWalletsLoadMoreSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public AllWalletsLoadMoreSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // Expects a ConnectViewModel target; the cast happens only on invoke, so a wrong pairing
        // fails late.
        switch (this.selector) {
            default: {
                return AllWalletsRouteKt.i((ConnectViewModel)this.b);
            }
        }
    }
}
