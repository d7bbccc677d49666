/*
 * Returns a value chosen by kind: Unit for 0, and for any other kind, such as 1, the result of
 * p4.g called with an empty string.
 */
package me.selledex.uc.manager;

import androidx.compose.runtime.p4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyValueFunction implements Function0 {
    public final int kind;

    public EmptyValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return p4.g("");
        }
    }
}
