/*
 * A Function2 with three behaviours chosen by kind. Kind 0 is an empty composable body that calls
 * m on the q composer when F returns false. Kind 1 ignores its first argument and returns field
 * a_4 of the second, cast to f.a. Any other kind forwards both arguments to
 * ComposableSingletons$HelpKt.b.
 */
package androidx.compose.runtime;

import com.valtatix.appkit.ui.components.internal.commons.ComposableSingletons$HelpKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i implements Function2 {
    public final int a;

    public i(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        switch (this.a) {
            case 0: {
                q composer = (q) arg;
                int changed = (Integer) arg2;
                // (changed & 3) != 2 is true when the low two bits are 0, 1 or 3. For example,
                // changed = 6 has low bits 2, so false is passed.
                if (!composer.F(changed & 1, (changed & 3) != 2)) {
                    composer.m();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ((androidx.compose.ui.text.style.f.a) arg2).a_4;
            default:
                return ComposableSingletons$HelpKt.b((q) arg, (Integer) arg2);
        }
    }
}
