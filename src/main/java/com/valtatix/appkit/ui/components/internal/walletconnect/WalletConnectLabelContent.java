/*
 * Adapts a three-argument Kotlin function to a composable call, forwarding the selected flag,
 * Composer and change mask to ComposableSingletons$WalletConnectListSelectKt.e.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WalletConnectLabelContent implements Function3 {
    @Override
    public final Object invoke(Object selected, Object composer, Object changed) {
        // A null Boolean or Integer argument throws NullPointerException during unboxing.
        return ComposableSingletons$WalletConnectListSelectKt.e(((Boolean) selected).booleanValue(),
                (Composer) composer, ((Integer) changed).intValue());
    }
}
