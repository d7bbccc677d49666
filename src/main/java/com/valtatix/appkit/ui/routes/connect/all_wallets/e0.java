package com.valtatix.appkit.ui.routes.connect.all_wallets;


import kotlin.jvm.functions.Function0;

public final class e0 implements Function0
{
    // Selects which lambda body invoke runs.
    public final int a;
    
    public e0(final int selector) {
        this.a = selector;
    }
    
    @Override
    public final Object invoke() {
        switch (this.a) {
            default: {
                return ComposableSingletons$AllWalletsRouteKt.q();
            }
        }
    }
}
