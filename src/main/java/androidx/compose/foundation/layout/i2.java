/*
 * Writes the horizontal and vertical floats captured at construction into the passed inspector
 * info under those two names, in that order, wraps each as unit.h, and returns Unit.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class i2 implements Function1 {
    public final float a;
    public final float b;

    public i2(float horizontal, float vertical) {
        this.a = horizontal;
        this.b = vertical;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.platform.c3 inspectorInfo = (androidx.compose.ui.platform.c3) p1;
        inspectorInfo.a.c("horizontal", new androidx.compose.ui.unit.h(a));
        inspectorInfo.a.c("vertical", new androidx.compose.ui.unit.h(b));
        return Unit.INSTANCE;
    }
}
