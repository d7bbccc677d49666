/*
 * A Function2 adapter that casts its arguments to Composer and Integer and returns the result of
 * ComposableSingletons$WalletsKt.b; other argument types throw ClassCastException.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WalletsBContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$WalletsKt.b((Composer) composer, (Integer) changed);
    }
}
