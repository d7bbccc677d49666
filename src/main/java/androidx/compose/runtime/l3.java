/*
 * A Function0 that dispatches on kind. Kind 0 calls H on the target as a q3 and returns Unit. Any
 * other kind returns km.n applied to the target cast to km.
 */
package androidx.compose.runtime;

import com.inmobi.media.km;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class l3 implements Function0 {
    public final int a;
    public final Object b;

    public l3(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ((q3) this.b).H();
                return Unit.INSTANCE;
            default:
                return km.n((km) this.b);
        }
    }
}
