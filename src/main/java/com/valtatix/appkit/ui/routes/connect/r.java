package com.valtatix.appkit.ui.routes.connect;

import com.valtatix.android.Core;

import kotlin.jvm.functions.Function1;

public final class r implements Function1
{
    @Override
    public final Object invoke(final Object error) {
        return PairingControllerImpl.a((Core.Model.Error)error);
    }
}
