/*
 * Stateless supplier that returns the result of SIWEFallbackRouteKt.f each time it is invoked.
 */
package com.valtatix.appkit.ui.routes.account.siwe_fallback;

import kotlin.jvm.functions.Function0;

public final class SiweNoActionSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return com.valtatix.appkit.ui.routes.account.siwe_fallback.SIWEFallbackRouteKt.f();
    }
}
