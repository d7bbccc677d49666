/*
 * Stateless supplier that returns the result of the static ConnectViewModel.P0 on every
 * invocation.
 */
package com.valtatix.appkit.ui.routes.connect;

import kotlin.jvm.functions.Function0;

public final class ConnectCoinbaseSuccessSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return com.valtatix.appkit.ui.routes.connect.ConnectViewModel.P0();
    }
}
