package com.valtatix.modal.ui.components.qr;

import android.content.Context;

import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope;

import kotlin.jvm.functions.Function1;

/**
 * Context and color are fixed at construction, so each invoke uses those values; a new color needs
 * a new instance.
 */
public final class QRCodeVectorConfigurator implements Function1 {
    public final Context context;
    public final long color;

    public QRCodeVectorConfigurator(Context context, long color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public final Object invoke(Object value) {
        long color = this.color;
        QrVectorOptionsBuilderScope builder = (QrVectorOptionsBuilderScope) value;
        // The argument must be an options builder scope; it is passed on with the captured context and color.
        return WalletConnectQRCodeKt.d(context, color, builder);
    }
}
