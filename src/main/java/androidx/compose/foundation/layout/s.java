/*
 * Builds a scope from the subcompose scope and the constraints, then passes a Unit slot id and the
 * content wrapped with that scope to subcompose.I0. The resulting measurables and the same
 * constraints go to the stored policy's b, whose result is returned.
 */
package androidx.compose.foundation.layout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s implements Function2 {
    public final androidx.compose.ui.layout.v0 a;
    public final androidx.compose.runtime.internal.l b;

    public s(androidx.compose.ui.layout.v0 policy, androidx.compose.runtime.internal.l content) {
        this.a = policy;
        this.b = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.ui.layout.j2 subcompose = (androidx.compose.ui.layout.j2) p1;
        androidx.compose.ui.unit.b constraints = (androidx.compose.ui.unit.b) p2;
        x scope = new x(subcompose, constraints.a);
        Unit slotId = Unit.INSTANCE;
        u content = new u(b, scope);
        List<androidx.compose.ui.layout.u0> measurables = subcompose.I0(slotId,
                new androidx.compose.runtime.internal.l(true, -431986394, content));
        long constraintsValue = constraints.a;
        // This reads the same long from constraints.a that the scope received above.
        return this.a.b(subcompose, measurables, constraintsValue);
    }
}
