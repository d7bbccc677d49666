/*
 * Routes a Throwable, together with the stored callback, to one of two handlers chosen by kind:
 * kind 0 goes to AccountViewModel.P0 and any other kind goes to BaseRelayClient.j.
 */
package com.valtatix.appkit.ui.routes.account;

import com.valtatix.foundation.network.BaseRelayClient;

import kotlin.jvm.functions.Function1;

public final class ErrorToCallbackFunction implements Function1 {
    public final Function1 b;
    public final int kind;

    public ErrorToCallbackFunction(int kind, Function1 action) {
        this.kind = kind;
        this.b = action;
    }

    @Override
    public final Object invoke(Object error) {
        switch (this.kind) {
            case 0:
                // A non-Throwable argument throws ClassCastException, while a null passes the
                // cast.
                return AccountViewModel.P0(this.b, (Throwable) error);
            default:
                return BaseRelayClient.j(this.b, (Throwable) error);
        }
    }
}
