package com.valtatix.android;

import com.valtatix.appkit.client.AppKit;
import com.valtatix.appkit.client.Modal;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Header 0 needs array to be a CoreProtocol; any other header needs a Modal.Params.Init. A wrong
 * type throws ClassCastException.
 */
public final class AppKitFunction implements Function2 {
    public final int header;
    public final Object array;

    public AppKitFunction(Object obj, int i) {
        this.header = i;
        this.array = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.header) {
            case 0:
                return CoreProtocol.g((CoreProtocol) this.array, (Scope) obj, (ParametersHolder) obj2);
            default:
                return AppKit.k((Modal.Params.Init) this.array, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
