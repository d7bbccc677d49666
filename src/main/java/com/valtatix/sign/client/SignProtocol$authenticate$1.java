package com.valtatix.sign.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Body of the success callback of SignProtocol.authenticate: hands the pairing URI to the app. */
public final class SignProtocol$authenticate$1 {
    private SignProtocol$authenticate$1() {
    }

    @SuppressWarnings("unchecked")
    public static Object c(String uri, Function1 callback) {
        callback.invoke(uri);
        return Unit.INSTANCE;
    }
}
