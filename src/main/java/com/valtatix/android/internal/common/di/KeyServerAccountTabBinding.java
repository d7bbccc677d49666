/*
 * Serves three callers from one class, a Koin definition and two Compose lambdas, picked by the
 * kind fixed at construction; the argument types invoke expects depend on that kind.
 */
package com.valtatix.android.internal.common.di;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.button.ComposableSingletons$AccountButtonKt;
import com.valtatix.appkit.ui.components.internal.commons.switch_.ComposableSingletons$PlatformTabRowKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KeyServerAccountTabBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public KeyServerAccountTabBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 casts to Scope and ParametersHolder; kind 1 and every other value, such as 2,
        // cast to Composer and Integer but reach different composables, and a mismatched pair
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return KeyServerModuleKt.f((Scope) p1, (ParametersHolder) p2);
            case 1:
                return ComposableSingletons$AccountButtonKt.j((Composer) p1, (Integer) p2);
            default:
                return ComposableSingletons$PlatformTabRowKt.d((Composer) p1, (Integer) p2);
        }
    }
}
