/*
 * Holds no state and returns whatever ChainNetworkItemKt.chainNetworkItemDefaultAction returns on
 * each call.
 */
package com.valtatix.appkit.ui.components.internal.commons.network;

import kotlin.jvm.functions.Function0;

public final class ChainNetworkItemDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ChainNetworkItemKt.chainNetworkItemDefaultAction();
    }
}
