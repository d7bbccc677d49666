/*
 * Wraps a one-argument callback; each invocation casts its value to String and passes it, with the
 * wrapped callback, to the authenticate helper.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SignAuthenticateCallback implements Function1 {
    public final Function1 callback;

    public SignAuthenticateCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 callback = this.callback;
        return SignProtocol$authenticate$1.c((String) value, callback);
    }
}
