/*
 * Passes the captured placeable and the node's o and p, each converted through the layout's i1, to
 * one of two placement calls, and the node's s flag picks which one.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class n2 implements Function1 {
    public final o2 a_4;
    public final androidx.compose.ui.layout.t1 b;

    public n2(o2 offsetNode, androidx.compose.ui.layout.t1 placeable) {
        this.a_4 = offsetNode;
        this.b = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.t1.a layout = (androidx.compose.ui.layout.t1.a) p1;
        o2 offsetNode = a_4;
        if (offsetNode.s) {
            androidx.compose.ui.layout.t1.a.x(layout, b, layout.i1(offsetNode.o), layout.i1(offsetNode.p));
        } else {
            // When s is false, the same converted values go to p with a trailing 0.0f argument.
            layout.p(b, layout.i1(offsetNode.o), layout.i1(offsetNode.p), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
