/*
 * Binds two objects at construction and, on each call, passes them with the call's argument to
 * handleWalletLink, returning its result.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.ui.platform.UriHandler;

import com.valtatix.android.internal.common.modal.data.model.Wallet;


import kotlin.jvm.functions.Function1;


/**
 * Holds a UriHandler and a Wallet; the invoke argument must be a String (the wallet link).
 */
public final class RedirectWalletCallbackFunction implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * The parameter order is classId, then the UriHandler, then the Wallet. Swapping the two
     * objects compiles but throws ClassCastException only when invoke runs.
     */
    public RedirectWalletCallbackFunction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch has only a default branch, so every classId reaches the same handleWalletLink
        // call.
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.handleWalletLink((UriHandler) this.first, (Wallet) this.second, (String) obj);
        }
    }
}
