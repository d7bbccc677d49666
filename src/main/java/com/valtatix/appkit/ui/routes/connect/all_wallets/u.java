package com.valtatix.appkit.ui.routes.connect.all_wallets;



import kotlin.jvm.functions.Function1;

public final class u implements Function1
{
    // Selects which lambda body invoke runs.
    public final int a;
    
    public u(final int selector) {
        this.a = selector;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Takes a String.
        switch (this.a) {
            default: {
                return ComposableSingletons$AllWalletsRouteKt.o((String)o);
            }
        }
    }
}
