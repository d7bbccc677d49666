/*
 * A Function2 adapter that casts its arguments to Composer and Integer and returns the result of
 * ComposableSingletons$IconsKt.g; other argument types throw ClassCastException.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IconsGContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$IconsKt.g((Composer) composer, (Integer) changed);
    }
}
