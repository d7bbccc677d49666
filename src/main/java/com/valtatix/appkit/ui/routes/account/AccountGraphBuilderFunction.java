/*
 * Adapts accountGraph to the builder lambda that NavHost expects. It holds the nav controller and
 * the account view model until NavHost runs it on a NavGraphBuilder, which registers the account
 * destinations.
 */
package com.valtatix.appkit.ui.routes.account;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

public final class AccountGraphBuilderFunction implements Function1 {
    public final NavHostController b;
    public final AccountViewModel a;

    /**
     * Invoke passes the view model before the builder, the reverse of constructor order.
     */
    public AccountGraphBuilderFunction(NavHostController builder, AccountViewModel accountViewModel) {
        this.a = accountViewModel;
        this.b = builder;
    }

    @Override
    public final Object invoke(Object graphBuilder) {
        // A receiver that is not a NavGraphBuilder fails the cast.
        return AccountNavigationGraphKt.a(this.a, this.b, (NavGraphBuilder) graphBuilder);
    }
}
