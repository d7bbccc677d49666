/*
 * Zero-argument callback that captures nothing and always returns AppKitViewModel.Q0().
 */
package com.valtatix.appkit.ui;

import kotlin.jvm.functions.Function0;

public final class AppKitViewModelNoCloseSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppKitViewModel.Q0();
    }
}
