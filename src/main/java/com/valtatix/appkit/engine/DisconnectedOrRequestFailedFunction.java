/*
 * One-argument callback that picks one of two targets by kind. Kind 0 passes an AppKitEngine, a
 * Function0 and a Sign.Params.Disconnect to AppKitEngine.o. Any other kind, negative included,
 * passes a SessionRequestUseCase, a Function1 and a Throwable to SessionRequestUseCase.a.
 */
package com.valtatix.appkit.engine;

import com.valtatix.sign.client.Sign;
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCase;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisconnectedOrRequestFailedFunction implements Function1 {
    public final int kind;
    public final Function c;
    public final Object b;

    /**
     * Arguments are (kind, target, callback), stored in kind, b and c; the field declaration order
     * differs.
     */
    public DisconnectedOrRequestFailedFunction(int kind, Object target, Function callback) {
        this.kind = kind;
        this.b = target;
        this.c = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Target, callback and argument are cast only here, so a value that does not match
                // kind fails with ClassCastException when invoke runs, not at construction.
                return AppKitEngine.o((AppKitEngine) this.b, (Function0) this.c, (Sign.Params.Disconnect) arg);
            default:
                return SessionRequestUseCase.a((SessionRequestUseCase) this.b, (Function1) this.c, (Throwable) arg);
        }
    }
}
