/*
 * A no-argument function picked by its int: 0 passes 2147418112 to kotlin.random.c.b_3.c and adds
 * 65536 to the result, and any other value returns ServiceProvider.h0().
 */
package androidx.activity.result;

import com.unity3d.services.core.di.ServiceProvider;

public final class e implements kotlin.jvm.functions.Function0 {

    public final int a;

    public e(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                kotlin.random.c.a_4.getClass();
                return kotlin.random.c.b_3.c(2147418112) + 65536;
            default:
                return ServiceProvider.h0();
        }
    }
}
