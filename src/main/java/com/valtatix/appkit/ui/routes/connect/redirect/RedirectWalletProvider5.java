/*
 * Returns the result of RedirectWalletScreenKt.redirectStubAction on every invoke, taking no
 * arguments and holding no state.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;

import kotlin.jvm.functions.Function0;

public final class RedirectWalletProvider5 implements Function0 {
    @Override
    public final Object invoke() {
        return RedirectWalletScreenKt.redirectStubAction();
    }
}
