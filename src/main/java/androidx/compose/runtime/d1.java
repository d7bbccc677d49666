/*
 * A Function2 taking an Integer index and an object, and routing the object by its type. An l goes
 * to dispatcher.f.b. A z3 is first recorded through e1.e with the gap buffer and index, then
 * passed to dispatcher.e. An h3 is recorded the same way and then has d called on it. Any other
 * object is ignored.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d1 implements Function2 {
    public final androidx.compose.runtime.internal.t a;
    public final androidx.compose.runtime.composer.gapbuffer.n b;

    public d1(androidx.compose.runtime.internal.t dispatcher, androidx.compose.runtime.composer.gapbuffer.n gapBuffer) {
        this.a = dispatcher;
        this.b = gapBuffer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object obj) {
        int index = (Integer) arg;
        androidx.compose.runtime.internal.t dispatcher = this.a;
        if (obj instanceof l) {
            dispatcher.f.b((l) obj);
        } else if (!(obj instanceof c4)) {
            if (obj instanceof z3) {
                e1.e(this.b, index, obj);
                dispatcher.e((z3) obj);
            } else if (obj instanceof h3) {
                e1.e(this.b, index, obj);
                ((h3) obj).d();
            }
        }
        return Unit.INSTANCE;
    }
}
