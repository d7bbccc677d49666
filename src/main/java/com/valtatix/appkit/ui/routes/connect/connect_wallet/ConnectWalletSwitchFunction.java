/*
 * Defers a call to ConnectWalletRouteKt.viewModelAction until invoke runs. It then passes the
 * stored receiver to that call and returns the result unchanged.
 */
package com.valtatix.appkit.ui.routes.connect.connect_wallet;


import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Function0 over a ConnectViewModel receiver, or the cast in invoke throws.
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
        // The switch has only a default branch, so every classId, such as 0 or 7, reaches the same
        // viewModelAction call.
        switch (this.classId) {
            default:
                return ConnectWalletRouteKt.viewModelAction((ConnectViewModel) this.receiver);
        }
    }
}
