/*
 * Adapts a (Composer, Integer) Compose call to ComposableSingletons$ConnectButtonKt.g, the small
 * connect button in its loading state; a null Integer throws during unboxing.
 */
package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;

public final class ConnectButtonDisabledContent implements kotlin.jvm.functions.Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ComposableSingletons$ConnectButtonKt.g((Composer) first, ((Integer) second).intValue());
    }
}
