/*
 * Exposes ComposableSingletons$WalletConnectListSelectKt.c as a Kotlin Function2 so it can be
 * passed as a composable lambda; the Integer flags are unboxed before the call.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class WalletConnectTagContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$WalletConnectListSelectKt.c((Composer) composer,
                ((Integer) changed).intValue());
    }
}
