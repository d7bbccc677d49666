/*
 * Wraps RedirectWalletScreenKt.redirectFallbackAction as a no-argument function. Nothing runs at
 * construction, and each invoke calls the action again and returns its result.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;


import kotlin.jvm.functions.Function0;

/**
 * Captures only classId; every value runs the redirect fallback action.
 */
public final class RedirectWalletServiceFunction implements Function0 {
    public final int classId;

    public RedirectWalletServiceFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.redirectFallbackAction();
        }
    }
}
