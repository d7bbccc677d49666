/*
 * Has no state: each invoke calls RelayJsonRpcInteractorInterface.l() anew and returns its result,
 * so the call can be held and run later.
 */
package com.valtatix.android.internal.common.model.type;

import kotlin.jvm.functions.Function0;

public final class RelayInterfaceSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RelayJsonRpcInteractorInterface.l();
    }
}
