/*
 * Bridges a Kotlin Function3 callback to ComposableSingletons$UiStateKt.c, casting the first
 * argument to Throwable, so any non-Throwable value throws ClassCastException.
 */
package com.valtatix.appkit.ui.model;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class UiStateErrorContent implements Function3 {
    @Override
    public final Object invoke(Object error, Object composer, Object changed) {
        return ComposableSingletons$UiStateKt.c((Throwable) error, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
