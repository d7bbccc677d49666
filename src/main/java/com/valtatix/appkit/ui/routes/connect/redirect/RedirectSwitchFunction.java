/*
 * Stores a receiver at construction and passes it to readRedirectState on each invoke, returning
 * that result. Each call reads afresh rather than reusing an earlier value.
 */
package com.valtatix.appkit.ui.routes.connect.redirect;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function0;

/**
 * Reads the redirect state from a MutableState receiver; another type fails the cast.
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
        // The switch has only a default branch, so any classId reaches the same readRedirectState
        // call.
        switch (this.classId) {
            default:
                return RedirectWalletScreenKt.readRedirectState((MutableState) this.receiver);
        }
    }
}
