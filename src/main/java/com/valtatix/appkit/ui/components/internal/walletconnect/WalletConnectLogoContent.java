/*
 * Wraps a no-argument composable as a Kotlin Function2, casting the Composer and unboxing the
 * change flags before calling ComposableSingletons$WalletConnectLogoKt.b.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WalletConnectLogoContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$WalletConnectLogoKt.b((Composer) composer,
                ((Integer) changed).intValue());
    }
}
