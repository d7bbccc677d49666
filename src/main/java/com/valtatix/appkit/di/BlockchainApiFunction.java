/*
 * Casts its arguments to a Koin Scope and ParametersHolder, then returns BlockchainApiModuleKt.d's
 * result; other types throw ClassCastException.
 */
package com.valtatix.appkit.di;

import kotlin.jvm.functions.Function2;

public final class BlockchainApiFunction implements Function2 {
    @Override
    public final Object invoke(Object scope, Object params) {
        return BlockchainApiModuleKt.d((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
    }
}
