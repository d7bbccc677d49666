/*
 * Has no fields. The three arguments are cast to Boolean, Composer and Integer and passed to
 * ComposableSingletons$AccountEntryKt.c, whose result is returned unchanged.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

public final class AccountEntryHiddenComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$AccountEntryKt.c((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
