/*
 * Captures a placeable, its measurable, the measure scope, two viewport sizes and an alignment
 * holder. When invoked, it passes them to l.b together with the scope's layout direction and the
 * holder's alignment.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n implements Function1 {
    public final androidx.compose.ui.layout.t1 a;
    public final androidx.compose.ui.layout.u0 b;
    public final androidx.compose.ui.layout.x0 c;
    public final int d;
    public final int e;
    public final p f;

    public n(androidx.compose.ui.layout.t1 wrappedPlaceable, androidx.compose.ui.layout.u0 measurable, androidx.compose.ui.layout.x0 measureScope, int viewportWidth,
            int viewportHeight, p align) {
        this.a = wrappedPlaceable;
        this.b = measurable;
        this.c = measureScope;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = align;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
        // The layout direction is read from the captured scope each time the callback runs, not
        // when it is constructed.
        androidx.compose.ui.unit.q layoutDirection = c.getLayoutDirection();
        androidx.compose.ui.b alignment = f.a;
        l.b(layout, a, b, layoutDirection, d, e, alignment);
        return Unit.INSTANCE;
    }
}
