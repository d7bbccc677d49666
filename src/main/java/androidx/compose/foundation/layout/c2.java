/*
 * Writes the two floats from the constructor under the keys x and y of the passed inspector info's
 * a, wraps each in unit.h, and returns Unit.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class c2 implements Function1 {
    public final float a;
    public final float b;

    public c2(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.platform.c3 inspectorInfo = (androidx.compose.ui.platform.c3) p1;
        inspectorInfo.a.c("x", new androidx.compose.ui.unit.h(a));
        inspectorInfo.a.c("y", new androidx.compose.ui.unit.h(b));
        return Unit.INSTANCE;
    }
}
