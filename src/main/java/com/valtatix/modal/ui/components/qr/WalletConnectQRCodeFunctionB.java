/*
 * Adapts a Compose content lambda by casting scope, composer and changed flags for the second
 * shared QR composable; a non-BoxScope scope throws ClassCastException.
 */
package com.valtatix.modal.ui.components.qr;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WalletConnectQRCodeFunctionB implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$WalletConnectQRCodeKt.b((BoxScope) scope, (Composer) composer, (Integer) changed);
    }
}
