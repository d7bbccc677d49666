/*
 * Zero-argument callback chosen by kind. Kind 0 returns ComposableSingletons$ConnectButtonKt.k()
 * and any other kind, negative included, returns RedirectWalletScreenKt.K(). It holds no other
 * state.
 */
package com.valtatix.appkit.ui.components.button;

import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

public final class NoSmallClickOrRedirectRetrySupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public NoSmallClickOrRedirectRetrySupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ConnectButtonKt.k();
            default:
                return RedirectWalletScreenKt.K();
        }
    }
}
