/*
 * Has no fields. Each call casts its arguments to Boolean, Composer and Integer and returns
 * ComposableSingletons$AccountEntryKt.e's result.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

public final class AccountEntrySelectedComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$AccountEntryKt.e((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
