/*
 * A read observer for a derived-state calculation, invoked with each object read. It rejects the
 * derived state reading itself. For each f0 object read, it records in the dependency map a
 * nesting level, computed as the snapshot's current a minus the starting value d.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l0 implements Function1 {
    public final m0 a;
    public final androidx.compose.runtime.internal.o b;
    public final androidx.collection.e0 c;
    public final int d;

    public l0(m0 state, androidx.compose.runtime.internal.o snapshot, androidx.collection.e0 dependencies, int start) {
        this.a = state;
        this.b = snapshot;
        this.c = dependencies;
        this.d = start;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (obj == this.a) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (obj instanceof androidx.compose.runtime.snapshots.f0) {
            int level = this.b.a - this.d;
            androidx.collection.e0 set = this.c;
            int index = set.d(obj);
            // Keeps the smaller level. Example: with b.a = 5 and d = 3 the level is 2, so an
            // existing entry of 1 stays 1, while a missing entry compares against
            // Integer.MAX_VALUE and becomes 2.
            set.h(Math.min(level, index >= 0 ? set.c[index] : Integer.MAX_VALUE), obj);
        }
        return Unit.INSTANCE;
    }
}
