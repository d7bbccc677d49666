/*
 * Has no fields. It casts its arguments to Boolean, Composer and Integer and returns
 * ComposableSingletons$AccountEntryKt.b's result, throwing ClassCastException on a wrong type.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

public final class AccountEntryActiveComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$AccountEntryKt.b((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
