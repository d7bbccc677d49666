/*
 * Zero-argument callback that captures nothing and always returns
 * ComposableSingletons$AppKitTopBarKt.e().
 */
package com.valtatix.appkit.ui.components.internal;

public final class TopBarCloseSupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$AppKitTopBarKt.e();
    }
}
