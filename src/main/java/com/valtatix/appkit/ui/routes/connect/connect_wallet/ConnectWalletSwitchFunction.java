package com.valtatix.appkit.ui.routes.connect.connect_wallet;


import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Function0 shared by several bodies. The receiver's type must match the classId it was built
 * with, or the cast in invoke throws.
 */
public final class ConnectWalletSwitchFunction implements Function0 {
    public final int classId;
    public final Object receiver;

    public ConnectWalletSwitchFunction(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            default:
                return ConnectWalletRouteKt.viewModelAction((ConnectViewModel) this.receiver);
        }
    }
}
