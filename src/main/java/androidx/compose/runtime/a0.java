/*
 * A Function2 that re-invokes c0.a with the stored slot and content, casting its first argument to
 * q and ignoring the second. The stored changed flags get bit 0 set and pass through i3.b first.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a0 implements Function2 {
    public final e3 a;
    public final Function2 b;
    public final int c;

    public a0(e3 slot, Function2 content, int changed) {
        this.a = slot;
        this.b = content;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        q composer = (q) arg;
        int flags = i3.b(this.c | 1);
        c0.a(this.a, this.b, composer, flags);
        return Unit.INSTANCE;
    }
}
