package com.valtatix.appkit.ui.routes.connect.redirect;


import kotlin.jvm.functions.Function0;

/**
 * Captures only classId. Values 0 and 1 select specific providers, and any other value falls back
 * to the service provider default.
 */
public final class RedirectWalletServiceFunction implements Function0 {
    public final int classId;

    public RedirectWalletServiceFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.redirectFallbackAction();
        }
    }
}
