/*
 * Unboxes its Float argument, ignores it and returns Unit, so a null argument throws.
 */
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class y3 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        ((Float) p1).floatValue();
        return Unit.INSTANCE;
    }
}
