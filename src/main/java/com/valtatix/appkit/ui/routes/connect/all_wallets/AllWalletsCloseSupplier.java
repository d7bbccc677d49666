/*
 * No-argument function whose invoke ignores the selector and always forwards to
 * ComposableSingletons$AllWalletsRouteKt.t, which returns Unit; AllWalletsDefaults uses it as the
 * close action.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;


import kotlin.jvm.functions.Function0;

public final class AllWalletsCloseSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    
    public AllWalletsCloseSupplier(final int selector) {
        this.selector = selector;
    }
    
    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return ComposableSingletons$AllWalletsRouteKt.t();
            }
        }
    }
}
