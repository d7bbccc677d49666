/*
 * Adapts BalanceRpcModuleKt.a to Koin's definition shape, casting the scope and parameters holder
 * before delegating.
 */
package com.valtatix.appkit.di;

import kotlin.jvm.functions.Function2;

public final class BalanceRpcFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return BalanceRpcModuleKt.a((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
