package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.BlockchainApiModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both arguments are cast before the switch, so a mismatch throws for either kind. 0 goes to
 * AppKitModuleKt, others to BlockchainApiModuleKt.
 */
public final class AppKitModuleFunction implements Function2 {
    public final int kind;

    public AppKitModuleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.g(scope, parametersHolder);
            default:
                return BlockchainApiModuleKt.c(scope, parametersHolder);
        }
    }
}
