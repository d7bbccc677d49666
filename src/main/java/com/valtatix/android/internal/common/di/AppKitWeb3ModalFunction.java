package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.Web3ModalModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both arguments are cast before the switch, so a mismatch throws whatever the kind. 0 goes to
 * AppKitModuleKt, others to Web3ModalModuleKt.
 */
public final class AppKitWeb3ModalFunction implements Function2 {
    public final int kind;

    public AppKitWeb3ModalFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.e(scope, parametersHolder);
            default:
                return Web3ModalModuleKt.c(scope, parametersHolder);
        }
    }
}
