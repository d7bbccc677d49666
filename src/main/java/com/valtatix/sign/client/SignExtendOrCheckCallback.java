package com.valtatix.sign.client;

import kotlin.jvm.functions.Function1;

/**
 * Kind is fixed at construction; a non-zero kind expects an Integer, not extend params.
 */
public final class SignExtendOrCheckCallback implements Function1 {
    public final int kind;

    public SignExtendOrCheckCallback(int kind) {
        this.kind = kind;
    }

    // kind 0 forwards an extend request; any other kind tests the value for -1
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return SignInterface.d((Sign.Params.Extend) value);
            default:
                // A null value throws NullPointerException on unboxing; the result is a boxed
                // Boolean.
                return ((Integer) value).intValue() == -1;
        }
    }
}
