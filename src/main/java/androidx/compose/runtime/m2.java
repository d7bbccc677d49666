/*
 * A Function0 that runs the stored m3 action only when the counter's a.get() reads zero at the
 * moment of the call. It returns Unit whether or not the action ran.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m2 implements Function0 {
    public final n2 a;
    public final m3 b;

    public m2(n2 counter, m3 action) {
        this.a = counter;
        this.b = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.a.a.get() == 0) {
            this.b.invoke();
        }
        return Unit.INSTANCE;
    }
}
