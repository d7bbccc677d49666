package com.valtatix.appkit.di;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.connect.all_wallets.ComposableSingletons$AllWalletsRouteKt;

import kotlin.jvm.functions.Function2;

// Shared lambda class; kind selects which body runs on invoke().
public final class KoinSwitchFunction implements Function2 {
    public final int kind;

    public KoinSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 0 takes Koin arguments; any other kind takes a Composer and an Integer, so kind and
        // argument types must be chosen together.
        switch(kind) {
            case 0 -> {
                return BalanceRpcModuleKt.b((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
            }
            default -> {
                return ComposableSingletons$AllWalletsRouteKt.h((Composer) object, (Integer) object2);
            }
        }
    }
}
