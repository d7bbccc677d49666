/*
 * Has no fields. Each call casts its arguments to Boolean, Composer and Integer and returns the
 * result of ComposableSingletons$ListSelectKt.g.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class ListSelectBooleanComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$ListSelectKt.g((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
