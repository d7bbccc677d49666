/*
 * Backs two Koin definitions with one Function2 class: invoke casts the scope and parameter holder
 * and sends them to the module function that the constructor's kind selects.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.Web3ModalModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BaseStorageWeb3ModalBindingSecond implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public BaseStorageWeb3ModalBindingSecond(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Kind 0 goes to BaseStorageModuleKt.o; every other value goes to Web3ModalModuleKt.k.
        switch (kind) {
            case 0:
                return BaseStorageModuleKt.o((Scope) scope, (ParametersHolder) params);
            default:
                return Web3ModalModuleKt.k((Scope) scope, (ParametersHolder) params);
        }
    }
}
