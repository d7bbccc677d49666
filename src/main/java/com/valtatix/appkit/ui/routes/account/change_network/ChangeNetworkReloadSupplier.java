/*
 * Supplier that holds one target and, when invoked, passes it as an AccountViewModel to
 * ChangeNetworkRouteKt.c, returning that result.
 */
package com.valtatix.appkit.ui.routes.account.change_network;


import kotlin.jvm.functions.Function0;

public final class ChangeNetworkReloadSupplier implements Function0
{
    // Selects which lambda body invoke runs.
    public final int selector;
    public final Object b;
    
    public ChangeNetworkReloadSupplier(final Object target, final int selector) {
        this.selector = selector;
        this.b = target;
    }
    
    @Override
    public final Object invoke() {
        // The target must be an AccountViewModel.
        switch (this.selector) {
            // The switch has no other case, so every selector value, for example 0 or 5, reaches
            // this branch.
            default: {
                return com.valtatix.appkit.ui.routes.account.change_network.ChangeNetworkRouteKt.c((com.valtatix.appkit.ui.routes.account.AccountViewModel) this.b);
            }
        }
    }
}
