package com.valtatix.android.di;

import com.valtatix.appkit.di.BlockchainApiModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The arguments are cast before dispatch, so a wrong argument type throws whatever the kind. 0
 * picks CoreStorageModuleKt, other values BlockchainApiModuleKt.
 */
public final class StorageBlockchainFunction implements Function2 {
    public final int kind;

    public StorageBlockchainFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return CoreStorageModuleKt.c(scope, parametersHolder);
            default:
                return BlockchainApiModuleKt.b(scope, parametersHolder);
        }
    }
}
