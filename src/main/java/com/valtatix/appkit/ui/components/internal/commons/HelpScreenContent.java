package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$HelpKt.a; p1 must be a Composer and p2 an Integer.
 */
public final class HelpScreenContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$HelpKt.a((Composer) p1, (Integer) p2);
    }
}
