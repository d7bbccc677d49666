package com.valtatix.foundation.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

/**
 * Koin definition callback that passes the resolving Scope and parameters on to
 * commonModuleDefinition.
 */
public final class FoundationCommonModuleFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return FoundationCommonModuleKt.commonModuleDefinition((Scope) p0, (ParametersHolder) p1);
    }
}
