/*
 * Casts its argument to update params and forwards it to a SignInterface helper; other types throw
 * ClassCastException.
 */
package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

public final class SignUpdateCallback implements Function1 {
    @Override
    public final Object invoke(Object params) {
        return SignInterface.c((Sign.Params.Update) params);
    }
}
