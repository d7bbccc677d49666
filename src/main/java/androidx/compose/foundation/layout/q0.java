/*
 * Calls t0.b with the modifier, the two arrangements, the cross-axis alignment, the item and line
 * limits and the content captured at construction, plus the composer it receives.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q0 implements Function2 {
    public final androidx.compose.ui.h a;
    public final c.e b;
    public final c.m c;
    public final androidx.compose.ui.b.c d;
    public final int e;
    public final int f;
    public final androidx.compose.runtime.internal.l g;

    public q0(androidx.compose.ui.h elementModifier, c.e horizontalArrangement, c.m verticalArrangement, androidx.compose.ui.b.c crossAxisAlignment, int maxItemsInMainAxis, int maxLines,
            androidx.compose.runtime.internal.l content, int changed) {
        this.a = elementModifier;
        this.b = horizontalArrangement;
        this.c = verticalArrangement;
        this.d = crossAxisAlignment;
        this.e = maxItemsInMainAxis;
        this.f = maxLines;
        this.g = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p1;
        ((Integer) p2).getClass();
        // The int argument only gets a getClass call, which throws on null. The flags are built
        // from the fixed value 1573297 and never from the changed value passed to the constructor,
        // which is not stored.
        int changedFlags = androidx.compose.runtime.i3.b(1573297);
        t0.b(a, b, c, d, e, f, g, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
