/*
 * Sends one argument to one of two handlers by the kind fixed at construction: kind 0 gives
 * AppKit.f target as a Function1 plus a Sign error, any other kind gives SignEngine.v target as a
 * SignEngine plus a Throwable.
 */
package com.valtatix.appkit.client;

import com.valtatix.sign.client.Sign;
import com.valtatix.sign.engine.domain.SignEngine;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which body runs on invoke().
public final class SignErrorFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SignErrorFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch(kind) {
            case 0 -> {
                return AppKit.f((Function1) this.target, (Sign.Model.Error) object);
            }
            default -> {
                return SignEngine.v((SignEngine) this.target, (Throwable) object);
            }
        }
    }
}
