/*
 * Acts, depending on the kind fixed at construction, either as a Koin definition factory or as a
 * renderer for a chain-network-icon composable. The two roles take different argument types.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.ui.components.internal.commons.network.ComposableSingletons$ChainNetworkIconsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 resolves through ExplorerModuleKt.f. Any other value renders a composable from a
 * Composer and an Integer argument.
 */
public final class ExplorerIconFunction implements Function2 {
    public final int kind;

    public ExplorerIconFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Only kind 0 reaches this branch. Any other value, including negatives, falls to
                // the composable call, whose arguments must be a Composer and an Integer.
                return ExplorerModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            default:
                return ComposableSingletons$ChainNetworkIconsKt.a((Composer) obj, (Integer) obj2);
        }
    }
}
