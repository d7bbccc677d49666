/*
 * Passes the placeable given at construction, with the values 0 and 0, to t1.a.x on the scope it
 * receives, then returns Unit.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f implements Function1 {
    public final androidx.compose.ui.layout.t1 a_4;

    public f(androidx.compose.ui.layout.t1 placeable) {
        this.a_4 = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
        androidx.compose.ui.layout.t1.a.x(layout, a_4, 0, 0);
        return Unit.INSTANCE;
    }
}
