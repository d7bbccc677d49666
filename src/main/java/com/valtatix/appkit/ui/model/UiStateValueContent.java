/*
 * Passes an uncast value, the Composer and the unboxed change flags to
 * ComposableSingletons$UiStateKt.a through a Function3.
 */
package com.valtatix.appkit.ui.model;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class UiStateValueContent implements Function3 {
    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        return ComposableSingletons$UiStateKt.a(value, (Composer) composer, ((Integer) changed).intValue());
    }
}
