package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function0;

/**
 * Two bodies share this class. classId 0 expects an h2 receiver and every other value a
 * HandleInvocationsFromAdViewer; a mismatch fails the cast.
 */
public final class RedirectSwitchFunction implements Function0 {
    public final int classId;
    public final Object receiver;

    public RedirectSwitchFunction(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.readRedirectState((MutableState) this.receiver);
        }
    }
}
