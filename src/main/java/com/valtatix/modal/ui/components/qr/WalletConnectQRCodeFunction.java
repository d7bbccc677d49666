package com.valtatix.modal.ui.components.qr;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class WalletConnectQRCodeFunction implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Compose passes scope, composer and changed flags; a scope that is not a BoxScope throws
        // ClassCastException.
        return ComposableSingletons$WalletConnectQRCodeKt.a((BoxScope) scope, (Composer) composer, (Integer) changed);
    }
}
