/*
 * Forwards a Boolean, a Composer and an Integer to walletVisibilityContent and returns its result;
 * the casts run in argument order, so a wrong type throws before the call.
 */
package com.valtatix.appkit.ui.routes.connect.get_wallet;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GetAWalletContentFunction1 implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$GetAWalletRouteKt.walletVisibilityContent((Boolean) p0, (Composer) p1, (Integer) p2);
    }
}
