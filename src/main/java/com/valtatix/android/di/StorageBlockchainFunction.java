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
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (this.kind) {
            case 0:
                return CoreStorageModuleKt.c(scope, parametersHolder);
            default:
                return BlockchainApiModuleKt.b(scope, parametersHolder);
        }
    }
}
