package com.valtatix.modal.ui.components.qr;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorColorsBuilderScope;

import kotlin.jvm.functions.Function1;

/**
 * Color is fixed at construction, so a new color needs a new instance.
 */
public final class QRCodeColorConfigurator implements Function1 {
    public final long color;

    public QRCodeColorConfigurator(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a colors builder scope; any other type throws ClassCastException.
        return WalletConnectQRCodeKt.a(color, (QrVectorColorsBuilderScope) value);
    }
}
