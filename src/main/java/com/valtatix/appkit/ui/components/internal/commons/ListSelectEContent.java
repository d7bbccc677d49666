/*
 * A Function3 adapter that casts its arguments to Boolean, Composer and Integer in that order and
 * returns the result of ComposableSingletons$ListSelectKt.e.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ListSelectEContent implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ComposableSingletons$ListSelectKt.e((Boolean) p1, (Composer) p2, (Integer) p3);
    }
}
