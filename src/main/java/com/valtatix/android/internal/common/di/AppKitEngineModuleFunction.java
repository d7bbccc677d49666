package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.EngineModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Both arguments are cast before the switch, so a wrong type throws for either kind. 0 goes to
 * AppKitModuleKt, others to EngineModuleKt.
 */
public final class AppKitEngineModuleFunction implements Function2 {
    public final int kind;

    public AppKitEngineModuleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.d(scope, parametersHolder);
            default:
                return EngineModuleKt.a(scope, parametersHolder);
        }
    }
}
