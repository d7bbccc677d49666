/*
 * Koin definition as a Function2: invoke casts its arguments to Scope and ParametersHolder and
 * forwards them to PushModuleKt.d.
 */
package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushBinding implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return PushModuleKt.d((Scope) scope, (ParametersHolder) params);
    }
}
