package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.ui.routes.connect.get_wallet.ComposableSingletons$GetAWalletRouteKt;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 takes Scope and ParametersHolder (a core definition); any other value takes Composer
 * and Integer (the get-a-wallet route's content).
 */
public final class CoreCommonWalletFunction implements Function2 {
    public final int kind;

    public CoreCommonWalletFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CoreCommonModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            default:
                return ComposableSingletons$GetAWalletRouteKt.a((Composer) obj, (Integer) obj2);
        }
    }
}
