/*
 * One-argument function that passes its input, cast to String, to
 * ComposableSingletons$AllWalletsRouteKt.o and returns the result.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;



import kotlin.jvm.functions.Function1;

public final class AllWalletsSearchSubmitFunction implements Function1
{
    // Selects which lambda body invoke runs.
    public final int selector;
    
    public AllWalletsSearchSubmitFunction(final int selector) {
        this.selector = selector;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Takes a String.
        switch (this.selector) {
            // This is the only branch, so a selector of 0, 2 or anything else has no effect on the
            // outcome.
            default: {
                return ComposableSingletons$AllWalletsRouteKt.o((String)o);
            }
        }
    }
}
