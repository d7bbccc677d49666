/*
 * Zero-argument callback that captures nothing and always returns AppKitView.c().
 */
package com.valtatix.appkit.ui;

import kotlin.jvm.functions.Function0;

public final class AppKitViewNoCloseSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppKitView.c();
    }
}
