/*
 * Holds no state. It casts its first argument to EntryColors and the others to Composer and
 * Integer, then returns the result of ComposableSingletons$AccountEntryKt.a.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

import androidx.compose.runtime.Composer;

public final class AccountEntryColorsComposable implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colors, Object composerArg, Object changedArg) {
        return ComposableSingletons$AccountEntryKt.a((EntryColors) colors, (Composer) composerArg, (Integer) changedArg);
    }
}
