/*
 * Returns the result of ComposableSingletons$AccountRouteKt.c on each call, packaged as a
 * zero-argument Kotlin function.
 */
package com.valtatix.appkit.ui.routes.account.account;

import kotlin.jvm.functions.Function0;

public final class AccountNoCopySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$AccountRouteKt.c();
    }
}
