/*
 * Routes a two-argument call by kind. Kinds 0 and 1 build Koin definitions from a Scope and
 * ParametersHolder, and every other value renders an action-entry composable from a Composer and
 * an Integer.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.EngineModuleKt;
import com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons$ActionEntryKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppKitActionEntryFunction implements Function2 {
    public final int kind;

    public AppKitActionEntryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return EngineModuleKt.c((Scope) obj, (ParametersHolder) obj2);
            default:
                // Kinds 2 and up, and any negative value, land here. Each branch casts its own
                // arguments, so the argument types must match the kind.
                return ComposableSingletons$ActionEntryKt.h((Composer) obj, (Integer) obj2);
        }
    }
}
