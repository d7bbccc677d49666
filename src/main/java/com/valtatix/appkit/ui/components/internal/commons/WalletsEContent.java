package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$WalletsKt.e; composer must be a Composer and changed an Integer.
 */
public final class WalletsEContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$WalletsKt.e((Composer) composer, (Integer) changed);
    }
}
