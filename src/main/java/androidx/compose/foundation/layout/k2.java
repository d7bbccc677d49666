/*
 * Writes the start, top, end and bottom floats into the passed inspector info in that order, wraps
 * each as unit.h under its own name, and returns Unit. The four values come straight from the
 * constructor and are neither checked nor changed.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k2 implements Function1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public k2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.platform.c3 inspectorInfo = (androidx.compose.ui.platform.c3) p1;
        inspectorInfo.a.c("start", new androidx.compose.ui.unit.h(a));
        inspectorInfo.a.c("top", new androidx.compose.ui.unit.h(b));
        inspectorInfo.a.c("end", new androidx.compose.ui.unit.h(c));
        inspectorInfo.a.c("bottom", new androidx.compose.ui.unit.h(d));
        return Unit.INSTANCE;
    }
}
