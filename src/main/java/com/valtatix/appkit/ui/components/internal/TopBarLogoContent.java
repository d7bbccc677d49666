/*
 * Two-argument callback that casts its arguments to Composer and Integer, unboxes the Integer and
 * passes both to ComposableSingletons$AppKitTopBarKt.f.
 */
package com.valtatix.appkit.ui.components.internal;

import androidx.compose.runtime.Composer;

public final class TopBarLogoContent implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ComposableSingletons$AppKitTopBarKt.f((Composer) first, ((Integer) second).intValue());
    }
}
