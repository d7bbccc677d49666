/*
 * Has no fields. Its two arguments are cast to Composer and Integer, and the result of
 * ComposableSingletons$ListSelectKt.i is returned, with nulls passing the casts unchanged.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

public final class ListSelectContentComposable implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        return ComposableSingletons$ListSelectKt.i((Composer) composerArg, (Integer) changedArg);
    }
}
