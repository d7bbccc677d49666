/*
 * Turns the captured object into a Koin definition factory over a Scope and ParametersHolder. kind
 * picks one of two targets.
 */
package com.valtatix.android;

import com.valtatix.appkit.client.AppKit;
import com.valtatix.appkit.client.Modal;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 needs captured to be a CoreProtocol; any other kind needs a Modal.Params.Init. A wrong
 * type throws ClassCastException.
 */
public final class AppKitFunction implements Function2 {
    public final int kind;
    public final Object captured;

    public AppKitFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (this.kind) {
            case 0:
                // Scope and params are cast only inside the chosen branch, so a wrong argument
                // type throws when that branch runs.
                return CoreProtocol.g((CoreProtocol) this.captured, (Scope) scope, (ParametersHolder) params);
            default:
                return AppKit.k((Modal.Params.Init) this.captured, (Scope) scope, (ParametersHolder) params);
        }
    }
}
