/*
 * Has no state: invoke casts its argument to Throwable and returns
 * RelayJsonRpcInteractorInterface.b's result unchanged.
 */
package com.valtatix.android.internal.common.model.type;

import kotlin.jvm.functions.Function1;

public final class RelayInterfaceErrorMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object throwable) {
        return RelayJsonRpcInteractorInterface.b((Throwable) throwable);
    }
}
