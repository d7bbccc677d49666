/*
 * Wraps CoreCommonModuleKt.d as a two-argument function so it can serve as a Koin definition.
 */
package com.valtatix.android.internal.common.di;


import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Casts its arguments to Scope and ParametersHolder: a core Koin definition.
 */
public final class CoreCommonWeakMapFunction implements Function2 {
    public final int kind;

    public CoreCommonWeakMapFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The switch has only a default branch, so kind never changes the result. Every value, 0
        // included, calls CoreCommonModuleKt.d.
        switch (this.kind) {
            default:
                return CoreCommonModuleKt.d((Scope) scope, (ParametersHolder) params);
        }
    }
}
