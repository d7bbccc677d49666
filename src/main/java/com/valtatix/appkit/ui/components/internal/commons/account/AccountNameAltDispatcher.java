/*
 * The int chosen at construction selects the target. Variant 0 casts the two arguments to Composer
 * and Integer and returns ComposableSingletons$AccountNameKt.a's result, while every other variant
 * casts them to a Koin Scope and ParametersHolder and returns EngineModuleKt.h's.
 */
package com.valtatix.appkit.ui.components.internal.commons.account;

import androidx.compose.runtime.Composer;

import com.valtatix.sign.di.EngineModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AccountNameAltDispatcher implements Function2 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public AccountNameAltDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$AccountNameKt.a((Composer) first, (Integer) second);
            default:
                // A variant that is not 0 with Compose arguments fails here with
                // ClassCastException.
                return EngineModuleKt.h((Scope) first, (ParametersHolder) second);
        }
    }
}
