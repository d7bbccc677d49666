/*
 * Two-argument function whose behaviour depends on the variant given at construction. With 0 it
 * treats the arguments as Composer and Integer for ComposableSingletons$AccountNameKt.b, and with
 * any other value as a Koin Scope and ParametersHolder for EngineModuleKt.i.
 */
package com.valtatix.appkit.ui.components.internal.commons.account;

import androidx.compose.runtime.Composer;

import com.valtatix.sign.di.EngineModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountNameOrEngineDispatcher implements Function2 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public AccountNameOrEngineDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$AccountNameKt.b((Composer) first, (Integer) second);
            default:
                // Casts are unchecked until here, so mismatched argument types surface only as
                // ClassCastException at call time.
                return EngineModuleKt.i((Scope) first, (ParametersHolder) second);
        }
    }
}
