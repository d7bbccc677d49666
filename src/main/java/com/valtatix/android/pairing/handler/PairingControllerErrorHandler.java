/*
 * Has no state apart from kind. Kind 0 casts the argument to Core.Model.Error for
 * PairingControllerInterface.c. Any other kind casts it to Throwable for BaseRelayClient.d. Either
 * callee's result is returned as is.
 */
package com.valtatix.android.pairing.handler;

import com.valtatix.android.Core;
import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.jvm.functions.Function1;

public final class PairingControllerErrorHandler implements Function1 {
    public final int kind;

    public PairingControllerErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PairingControllerInterface.c((Core.Model.Error) obj);
            default:
                return BaseRelayClient.d((Throwable) obj);
        }
    }
}
