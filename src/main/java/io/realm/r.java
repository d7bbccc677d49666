package io.realm;

import androidx.compose.foundation.text.o2;
import androidx.compose.foundation.text.q2;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class r implements Function0 {
    public final int a;
    public final Object b;

    public r(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                t node = (t) this.b;
                o2 holder = node.s.w;
                ((q2) holder.b).r.b(node.w.e);
                return Boolean.TRUE;
            case 1:
                return ServiceProvider.J3((ServicesRegistry) this.b);
            default:
                kotlinx.serialization.internal.k0 generatedSerializer = ((kotlinx.serialization.internal.u1) this.b).b_3;
                if (generatedSerializer != null) {
                    kotlinx.serialization.c[] childSerializers = generatedSerializer.childSerializers();
                    if (childSerializers != null) {
                        return childSerializers;
                    }
                }
                return kotlinx.serialization.internal.v1.a;
        }
    }
}
