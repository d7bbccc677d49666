/*
 * Has no state: each invoke returns RelayJsonRpcInteractorInterface.s() as is, so that call can be
 * handed around as a value and made later.
 */
package com.valtatix.android.internal.common.model.type;

import kotlin.jvm.functions.Function0;

public final class RelayInterfaceStateSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RelayJsonRpcInteractorInterface.s();
    }
}
