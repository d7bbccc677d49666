package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 takes Koin arguments. Other kinds take a ThreadContextElement and a
 * CoroutineContext.Element.
 */
public final class CoreNetworkThreadContextBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public CoreNetworkThreadContextBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            default:
                return CoreNetworkModuleKt.n((Scope) p1, (ParametersHolder) p2);
            // This branch is reached for every kind except 0, including negative values.
        }
    }
}
