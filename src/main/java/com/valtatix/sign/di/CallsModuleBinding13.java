/*
 * Koin definition body: casts the scope and parameters holder, then returns the instance
 * CallsModuleKt.j builds.
 */
package com.valtatix.sign.di;

import kotlin.jvm.functions.Function2;

public final class CallsModuleBinding13 implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return CallsModuleKt.j((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
