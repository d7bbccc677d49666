/*
 * Stateless one-argument function that casts its input to Core.Model.Error and returns
 * PairingControllerImpl.b for it.
 */
package com.valtatix.appkit.ui.routes.connect;

import com.valtatix.android.Core;

import kotlin.jvm.functions.Function1;

public final class s implements Function1
{
    @Override
    public final Object invoke(final Object error) {
        return PairingControllerImpl.b((Core.Model.Error)error);
    }
}
