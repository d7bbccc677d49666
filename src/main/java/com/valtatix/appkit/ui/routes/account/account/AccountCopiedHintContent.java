/*
 * Forwards a Boolean, the Composer and the unboxed flags to ComposableSingletons$AccountRouteKt.d
 * through a Function3; the Boolean stays boxed, so a null is passed through.
 */
package com.valtatix.appkit.ui.routes.account.account;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class AccountCopiedHintContent implements Function3 {
    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        return ComposableSingletons$AccountRouteKt.d((Boolean) value, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
