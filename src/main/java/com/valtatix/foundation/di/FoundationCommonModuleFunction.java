/*
 * Gives commonModuleDefinition the two-argument shape of a Koin definition, forwarding the Scope
 * and ParametersHolder and returning the created object.
 */
package com.valtatix.foundation.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class FoundationCommonModuleFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return FoundationCommonModuleKt.commonModuleDefinition((Scope) scope, (ParametersHolder) params);
    }
}
