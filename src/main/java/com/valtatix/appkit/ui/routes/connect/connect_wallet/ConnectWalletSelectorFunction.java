package com.valtatix.appkit.ui.routes.connect.connect_wallet;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Function0 over a ConnectViewModel receiver; another receiver type makes the cast in invoke
 * throw ClassCastException.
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
        switch (this.classId) {
            default:
                return ConnectWalletRouteKt.viewModelSecondaryAction((ConnectViewModel) this.receiver);
        }
    }
}
