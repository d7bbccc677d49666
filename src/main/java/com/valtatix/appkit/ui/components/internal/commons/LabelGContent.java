package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$LabelKt.g; wrong argument types throw
 * ClassCastException.
 */
public final class LabelGContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$LabelKt.g((Composer) p1, (Integer) p2);
    }
}
