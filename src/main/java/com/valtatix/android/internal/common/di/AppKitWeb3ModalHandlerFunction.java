package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.Web3ModalModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both arguments are cast before dispatch, so a wrong type throws for either kind. 0 goes to
 * AppKitModuleKt.b, others to Web3ModalModuleKt.h.
 */
public final class AppKitWeb3ModalHandlerFunction implements Function2 {
    public final int kind;

    public AppKitWeb3ModalHandlerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.b(scope, parametersHolder);
            default:
                return Web3ModalModuleKt.h(scope, parametersHolder);
        }
    }
}
