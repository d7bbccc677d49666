/*
 * Passes the placeable and the two ints from the constructor to t1.a.r on the scope it receives,
 * then returns Unit. The constructor takes the two ints first, although the field order starts
 * with the placeable.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o1 implements Function1 {
    public final androidx.compose.ui.layout.t1 a_4;
    public final int b;
    public final int c;

    public o1(int xPosition, int yPosition, androidx.compose.ui.layout.t1 placeable) {
        this.a_4 = placeable;
        this.b = xPosition;
        this.c = yPosition;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.t1.a.r((androidx.compose.ui.layout.t1.a) p1, a_4, b, c);
        return Unit.INSTANCE;
    }
}
