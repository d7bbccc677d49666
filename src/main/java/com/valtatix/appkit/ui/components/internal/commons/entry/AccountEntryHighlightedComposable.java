/*
 * Holds no state. It casts a Boolean, a Composer and an Integer from its arguments and returns
 * what ComposableSingletons$AccountEntryKt.d returns for them.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

public final class AccountEntryHighlightedComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        return ComposableSingletons$AccountEntryKt.d((Boolean) value, (Composer) composerArg, (Integer) changedArg);
    }
}
