package com.valtatix.modal.ui.components.qr;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorShapesBuilderScope;

import kotlin.jvm.functions.Function1;

/**
 * Type is fixed at construction and reused on every invoke.
 */
public final class QRCodeTypeConfigurator implements Function1 {
    public final QrCodeType type;

    public QRCodeTypeConfigurator(QrCodeType type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a shapes builder scope; the captured type is passed along with it.
        return WalletConnectQRCodeKt.e(type, (QrVectorShapesBuilderScope) value);
    }
}
