/*
 * Serves three callers from one class, two Koin definitions and one Compose lambda, picked by the
 * kind fixed at construction; the argument types invoke expects depend on that kind.
 */
package com.valtatix.android.internal.common.di;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.di.Web3ModalModuleKt;
import com.valtatix.appkit.ui.components.internal.commons.entry.ComposableSingletons$ActionEntryKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BaseStorageWeb3ModalComposeBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public BaseStorageWeb3ModalComposeBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 and 1 cast to Scope and ParametersHolder; every other value, such as 2, casts to
        // Composer and Integer for ComposableSingletons$ActionEntryKt.j, and a mismatched pair
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return BaseStorageModuleKt.r((Scope) p1, (ParametersHolder) p2);
            case 1:
                return Web3ModalModuleKt.d((Scope) p1, (ParametersHolder) p2);
            default:
                return ComposableSingletons$ActionEntryKt.j((Composer) p1, (Integer) p2);
        }
    }
}
