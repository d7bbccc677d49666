package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Takes Scope and ParametersHolder: the JSON-RPC Koin definition. Mismatched arguments throw
 * ClassCastException.
 */
public final class CoreJsonRpcSafeCollectorBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public CoreJsonRpcSafeCollectorBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (kind) {
            default:
                return CoreJsonRpcModuleKt.a((Scope) scope, (ParametersHolder) params);
        }
    }
}
