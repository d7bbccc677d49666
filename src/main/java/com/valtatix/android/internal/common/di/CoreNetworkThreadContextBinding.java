/*
 * Koin definition as a Function2 that casts its arguments to Scope and ParametersHolder and
 * returns what CoreNetworkModuleKt.n builds.
 */
package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Takes Koin arguments: a core network definition.
 */
public final class CoreNetworkThreadContextBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public CoreNetworkThreadContextBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The switch has only a default branch, so kind never changes the result: every value
        // reaches CoreNetworkModuleKt.n.
        switch (kind) {
            default:
                return CoreNetworkModuleKt.n((Scope) scope, (ParametersHolder) params);
        }
    }
}
