/*
 * Has no state: invoke casts its argument to Core.Model.Error and returns
 * PairingControllerInterface.b's result for it, or throws ClassCastException for any other type.
 */
package com.valtatix.android.pairing.handler;

import com.valtatix.android.Core;

import kotlin.jvm.functions.Function1;

public final class PairingControllerErrorMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        return PairingControllerInterface.b((Core.Model.Error) error);
    }
}
