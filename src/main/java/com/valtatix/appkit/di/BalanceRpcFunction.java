package com.valtatix.appkit.di;

import kotlin.jvm.functions.Function2;

public final class BalanceRpcFunction implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        // Arguments must be org.koin.core.scope.a and org.koin.core.parameter.a instances, or the
        // casts throw.
        return BalanceRpcModuleKt.a((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
    }
}
