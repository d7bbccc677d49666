/*
 * A Function2 for an empty composable body. It casts its arguments to a Composer and Integer
 * flags, and calls skipToGroupEnd only when shouldExecute returns false.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        Composer composer = (Composer) arg;
        int changed = (Integer) arg2;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
