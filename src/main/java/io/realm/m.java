/*
 * Function0 with three branches: tag 0 calls p() on the captured t node's v and returns TRUE, tag
 * 1 returns ServiceProvider.n1 for a ServicesRegistry, and other tags invoke a captured Function0,
 * drop its result and return Unit.
 */
package io.realm;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class m implements Function0 {
    public final int a;
    public final Object b;

    public m(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ((t) this.b).v.p();
                return Boolean.TRUE;
            case 1:
                return ServiceProvider.n1((ServicesRegistry) this.b);
            default:
                ((Function0) this.b).invoke();
                return Unit.INSTANCE;
        }
    }
}
