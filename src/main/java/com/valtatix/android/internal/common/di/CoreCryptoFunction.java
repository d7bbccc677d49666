/*
 * Forwards a Scope and ParametersHolder to CoreCryptoModuleKt.d. Both arguments are cast, so a
 * wrong type throws ClassCastException.
 */
package com.valtatix.android.internal.common.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CoreCryptoFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return CoreCryptoModuleKt.d((Scope) scope, (ParametersHolder) params);
    }
}
