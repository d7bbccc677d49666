package com.valtatix.android;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 builds from a Koin scope and parameters. Any other kind renders a composable, taking
 * a Composer and an Integer.
 */
public final class AllWalletsFunction implements Function2 {
    public final int kind;

    public AllWalletsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CoreProtocol.b((Scope) obj, (ParametersHolder) obj2);
            default:
                return ComposableSingletons$AllWalletsRouteKt.a((Composer) obj, (Integer) obj2);
        }
    }
}
