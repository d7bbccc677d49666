package com.valtatix.appkit.ui.routes.connect.connect_wallet;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Function0 shared by two bodies. The receiver's type must match classId, or the cast in invoke
 * throws ClassCastException.
 */
public final class ConnectWalletSelectorFunction implements Function0 {
    public final int classId;
    public final Object receiver;

    public ConnectWalletSelectorFunction(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            default:
                return ConnectWalletRouteKt.viewModelSecondaryAction((ConnectViewModel) this.receiver);
            // Every classId except 0 falls through here and expects an
            // AndroidDiagnosticEventRepository receiver.
        }
    }
}
