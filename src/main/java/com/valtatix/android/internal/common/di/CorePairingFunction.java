/*
 * Forwards a Koin scope and its parameters to CorePairingModuleKt.b and returns what that call
 * builds.
 */
package com.valtatix.android.internal.common.di;


import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Expects Scope and ParametersHolder, and each cast fails on mismatch.
 */
public final class CorePairingFunction implements Function2 {
    public final int kind;

    public CorePairingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Only a default branch exists, so every kind, 0 included, reaches the same call and kind
        // has no effect on the result.
        switch (this.kind) {
            default:
                return CorePairingModuleKt.b((Scope) scope, (ParametersHolder) params);
        }
    }
}
