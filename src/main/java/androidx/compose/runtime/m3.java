/*
 * A Function0 that dispatches on kind, casting the target only when invoked. Kind 0 calls H on it
 * as a q3 and returns Unit. Kind 1 returns km.c of it as a km. Any other kind returns
 * ServiceProvider.R2 of it as a ServicesRegistry.
 */
package androidx.compose.runtime;

import com.inmobi.media.km;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m3 implements Function0 {
    public final int a;
    public final Object b;

    public m3(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ((q3) this.b).H();
                return Unit.INSTANCE;
            case 1:
                return km.c((km) this.b);
            default:
                return ServiceProvider.R2((ServicesRegistry) this.b);
        }
    }
}
