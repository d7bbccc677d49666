/*
 * One Function2 class serves both a Koin definition and a Compose lambda, with the constructor's
 * kind picking the target and so the meaning of the two arguments.
 */
package com.valtatix.android.internal.common.di;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.button.ComposableSingletons$ConnectButtonKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PushConnectButtonBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public PushConnectButtonBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 reads Scope and ParametersHolder for PushModuleKt.a; any other kind reads a
        // Composer and an Integer, and a mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                return PushModuleKt.a((Scope) p1, (ParametersHolder) p2);
            default:
                return ComposableSingletons$ConnectButtonKt.b((Composer) p1, (Integer) p2);
        }
    }
}
