package com.valtatix.android.di;

import com.valtatix.appkit.di.BalanceRpcModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both branches take a Scope and ParametersHolder, so the casts happen before the switch and a
 * wrong argument throws for every kind.
 */
public final class StorageBalanceFunction implements Function2 {
    public final int kind;

    public StorageBalanceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return CoreStorageModuleKt.b(scope, parametersHolder);
            default:
                return BalanceRpcModuleKt.d(scope, parametersHolder);
        }
    }
}
