package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2 adapter for ComposableSingletons$WalletsKt.b; wrong argument types throw
 * ClassCastException.
 */
public final class WalletsBContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$WalletsKt.b((Composer) p1, (Integer) p2);
    }
}
