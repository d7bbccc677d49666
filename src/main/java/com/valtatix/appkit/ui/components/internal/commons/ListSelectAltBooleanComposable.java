/*
 * Holds no state. It casts its three arguments to Boolean, Composer and Integer and returns
 * ComposableSingletons$ListSelectKt.a's result, and a wrong type throws ClassCastException.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class ListSelectAltBooleanComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$ListSelectKt.a((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
