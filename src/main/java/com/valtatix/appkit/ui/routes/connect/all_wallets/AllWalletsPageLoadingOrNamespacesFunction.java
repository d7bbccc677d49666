/*
 * Two-argument function whose selector chooses between two unrelated bodies:
 * ComposableSingletons$AllWalletsRouteKt.r for Compose arguments, and StorageModuleKt.d for a Koin
 * Scope and a ParametersHolder.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import androidx.compose.runtime.Composer;

import com.valtatix.sign.di.StorageModuleKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class AllWalletsPageLoadingOrNamespacesFunction implements Function2
{
    // Selects which lambda body invoke runs.
    public final int selector;
    
    public AllWalletsPageLoadingOrNamespacesFunction(final int selector) {
        this.selector = selector;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            // Any selector except 0 reaches this branch.
            default: {
                return StorageModuleKt.d((Scope)o, (ParametersHolder)o2);
            }
            // Needs a Composer and an Integer; Koin arguments here would throw ClassCastException.
            case 0: {
                return ComposableSingletons$AllWalletsRouteKt.r((Composer)o, (int)o2);
            }
        }
    }
}
