/*
 * Places one placeable at an offset that the modifier's offset function computes from the leftover
 * space and the layout direction.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a4 implements Function1 {
    public final b4 a_4;
    public final int b;
    public final androidx.compose.ui.layout.t1 c;
    public final int d;
    public final androidx.compose.ui.layout.x0 e;

    public a4(b4 modifier, int xPosition, androidx.compose.ui.layout.t1 placeable, int yPosition, androidx.compose.ui.layout.x0 measureScope) {
        this.a_4 = modifier;
        this.b = xPosition;
        this.c = placeable;
        this.d = yPosition;
        this.e = measureScope;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
        Function2 offsetProvider = this.a_4.p;
        androidx.compose.ui.layout.t1 placeable = this.c;
        // remaining width and height packed into one long
        long remaining = ((long) (b - placeable.a_4) << 32) | ((d - placeable.b_3) & 0xffffffffL);
        // The leftover value packs b minus the placeable's a_4 into the high 32 bits and d minus
        // its b_3 into the low 32. For example, 100 minus 60 and 50 minus 20 give a high half of
        // 40 and a low half of 30. The mask stops a negative low half from filling the high half
        // with ones.
        androidx.compose.ui.layout.t1.a.v(layout, placeable,
                ((androidx.compose.ui.unit.l) offsetProvider.invoke(new androidx.compose.ui.unit.p(remaining), e.getLayoutDirection())).a);
        return Unit.INSTANCE;
    }
}
