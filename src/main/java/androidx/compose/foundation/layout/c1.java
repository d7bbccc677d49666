/*
 * A callback whose kind picks the branch. Kind 0 casts its argument to a placement scope, ignores
 * it and returns Unit. Any other kind passes its argument to the session request use case's static
 * b and returns that result.
 */
package androidx.compose.foundation.layout;

import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c1 implements Function1 {
    public final int a;

    public c1(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (a) {
            case 0:
                androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
                return Unit.INSTANCE;
            default:
                return SessionRequestUseCase.b((kotlin.q) p1);
        }
    }
}
