package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.runtime.h2;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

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
            case 0:
                return RedirectWalletScreenKt.readRedirectState((h2) this.receiver);
            default:
                return HandleInvocationsFromAdViewer.adViewerInvocationProvider((HandleInvocationsFromAdViewer) this.receiver);
        }
    }
}
