/*
 * Wraps ComposableSingletons$AccountRouteKt.i as a Function0, calling it afresh on each invoke and
 * returning its result.
 */
package com.valtatix.appkit.ui.routes.account.account;

import kotlin.jvm.functions.Function0;

public final class AccountNoExplorerSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AccountRouteKt.i();
    }
}
