/*
 * Zero-argument callback that captures nothing and always returns ConnectButtonKt.g().
 */
package com.valtatix.appkit.ui.components.button;

public final class NoConnectClickSupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ConnectButtonKt.g();
    }
}
