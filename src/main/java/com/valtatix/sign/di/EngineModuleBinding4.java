/*
 * Koin definition body: casts the scope and parameters holder, then returns the instance
 * EngineModuleKt.e builds.
 */
package com.valtatix.sign.di;

import kotlin.jvm.functions.Function2;

public final class EngineModuleBinding4 implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return EngineModuleKt.e((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
