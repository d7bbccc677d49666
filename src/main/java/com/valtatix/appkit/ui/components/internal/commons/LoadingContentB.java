package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$LoadingKt.b; p1 must be a Composer and p2 an Integer.
 */
public final class LoadingContentB implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$LoadingKt.b((Composer) p1, (Integer) p2);
    }
}
