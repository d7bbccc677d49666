/*
 * Zero-argument callback that captures no state and always returns the result of
 * AppKitDelegate.b().
 */
package com.valtatix.appkit.domain.delegate;

import kotlin.jvm.functions.Function0;

public final class SessionStateNoActionSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppKitDelegate.b();
    }
}
