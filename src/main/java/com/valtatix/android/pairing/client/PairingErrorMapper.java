/*
 * Has no state: invoke casts its argument to Core.Model.Error and returns PairingInterface.c's
 * result for that error.
 */
package com.valtatix.android.pairing.client;

import com.valtatix.android.Core;

import kotlin.jvm.functions.Function1;

public final class PairingErrorMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        return PairingInterface.c((Core.Model.Error) error);
    }
}
