package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * captured must be a String: the qualifier the network definition receives.
 */
public final class CoreNetworkFutureBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;
    public final Object captured;

    /**
     * Arguments come in the order captured, then kind. A wrong captured type fails only at invoke,
     * not here.
     */
    public CoreNetworkFutureBinding(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (kind) {
            default:
                return CoreNetworkModuleKt.b((String) captured, (Scope) scope, (ParametersHolder) params);
        }
    }
}
