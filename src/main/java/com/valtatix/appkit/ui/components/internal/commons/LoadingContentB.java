package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$LoadingKt.b; composer must be a Composer and changed an Integer.
 */
public final class LoadingContentB implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$LoadingKt.b((Composer) composer, (Integer) changed);
    }
}
