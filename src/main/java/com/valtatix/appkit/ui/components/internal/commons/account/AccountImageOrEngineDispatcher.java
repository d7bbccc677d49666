/*
 * A two-argument function serving two unrelated call sites, picked by the variant fixed at
 * construction. Variant 0 reads its arguments as a Composer and an Integer for
 * ComposableSingletons$AccountImageKt.a. Any other variant reads them as a Koin Scope and
 * ParametersHolder for EngineModuleKt.c.
 */
package com.valtatix.appkit.ui.components.internal.commons.account;

import androidx.compose.runtime.Composer;

import com.valtatix.sign.di.EngineModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountImageOrEngineDispatcher implements Function2 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public AccountImageOrEngineDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$AccountImageKt.a((Composer) first, (Integer) second);
            default:
                // The arguments must match the variant, because passing a Composer here throws
                // ClassCastException.
                return EngineModuleKt.c((Scope) first, (ParametersHolder) second);
        }
    }
}
