/*
 * Koin definition as a Function2: invoke casts its two arguments to Scope and ParametersHolder,
 * then returns BaseStorageModuleKt.i's result.
 */
package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BaseStorageBindingNinth implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return BaseStorageModuleKt.i((Scope) scope, (ParametersHolder) params);
    }
}
