/*
 * Runs the captured content with g1.a_4, the composer and 6 when composer.F returns true, and
 * otherwise calls composer.m.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class r0 implements Function2 {
    public final androidx.compose.runtime.internal.l a;

    public r0(androidx.compose.runtime.internal.l content) {
        this.a = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p1;
        int intValue = (Integer) p2;
        // F receives bit 0 of the int and whether its low two bits differ from 2. For example, 2
        // gives 0 and false, and 3 gives 1 and true.
        if (composer.F(intValue & 1, (intValue & 3) != 2)) {
            this.a.invoke(g1.a_4, composer, 6);
        } else {
            composer.m();
        }
        return Unit.INSTANCE;
    }
}
