package com.valtatix.appkit.engine.coinbase;

import kotlin.jvm.functions.Function1;
import kotlin.Result;

/**
 * Adapter that passes both captured functions, plus the incoming value, to CoinbaseClient.b.
 */
public final class b implements Function1 {
    public final Function1 b;
    public final Function1 a;

    /**
     * The request function goes to a and onError to b; invoke passes a first, then b.
     */
    public b(Function1 request, Function1 onError) {
        this.a = request;
        this.b = onError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A value that is not a Result throws ClassCastException before the call.
        return CoinbaseClient.b(this.a, this.b, (Result) value);
    }
}
