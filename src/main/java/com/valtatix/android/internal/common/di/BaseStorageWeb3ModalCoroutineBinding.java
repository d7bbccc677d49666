package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.Web3ModalModuleKt;

import kotlin.jvm.functions.Function2;


import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both kinds take Scope and ParametersHolder: 0 is the base storage definition, any other the
 * Web3Modal one.
 */
public final class BaseStorageWeb3ModalCoroutineBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public BaseStorageWeb3ModalCoroutineBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (kind) {
            case 0:
                return BaseStorageModuleKt.b((Scope) scope, (ParametersHolder) params);
            default:
                return Web3ModalModuleKt.e((Scope) scope, (ParametersHolder) params);
        }
    }
}
