package com.valtatix.appkit.ui.routes.account;

import androidx.navigation.u0;
import androidx.navigation.x0;

import kotlin.jvm.functions.Function1;

public final class a implements Function1 {
    public final x0 b;
    public final AccountViewModel a;

    /**
     * Invoke passes the view model before the builder, the reverse of constructor order.
     */
    public a(x0 builder, AccountViewModel accountViewModel) {
        this.a = accountViewModel;
        this.b = builder;
    }

    @Override
    public final Object invoke(Object graphBuilder) {
        return AccountNavigationGraphKt.a(this.a, this.b, (u0) graphBuilder);
    }
}
