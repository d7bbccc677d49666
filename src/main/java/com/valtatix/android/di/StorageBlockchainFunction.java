package com.valtatix.android.di;

import com.valtatix.appkit.di.BlockchainApiModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The arguments are cast before dispatch, so a wrong argument type throws whatever the header. 0
 * picks CoreStorageModuleKt, other values BlockchainApiModuleKt.
 */
public final class StorageBlockchainFunction implements Function2 {
    public final int header;

    public StorageBlockchainFunction(int i) {
        this.header = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.header;
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                return CoreStorageModuleKt.c(scope, parametersHolder);
            default:
                return BlockchainApiModuleKt.b(scope, parametersHolder);
        }
    }
}
