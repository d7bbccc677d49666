/*
 * One-argument function that casts its input to String and passes it, with the callback captured
 * at construction, to ConnectViewModel.S0.
 */
package com.valtatix.appkit.ui.routes.connect;

import kotlin.jvm.functions.Function1;

public final class ConnectUriFunction implements Function1
{
    public final Function1 a;
    
    public ConnectUriFunction(final Function1 callback) {
        this.a = callback;
    }
    
    @Override
    public final Object invoke(final Object o) {
        return ConnectViewModel.S0((String)o, this.a);
    }
}
