package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.ui.platform.UriHandler;

import com.valtatix.android.internal.common.modal.data.model.Wallet;


import kotlin.jvm.functions.Function1;


/**
 * Holds two captured values whose types depend on classId. The invoke argument must be a String
 * for case 0 and a Throwable otherwise.
 */
public final class RedirectWalletCallbackFunction implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public RedirectWalletCallbackFunction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.handleWalletLink((UriHandler) this.first, (Wallet) this.second, (String) obj);
            // Any classId other than 0 expects first to be a CompletableFuture and second a
            // Deferred.
        }
    }
}
