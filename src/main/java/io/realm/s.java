/*
 * Function0 with four branches chosen by tag a. Tag 0 either calls a() on the node's focus
 * requester when the state's b() is false, or shows the state's keyboard controller if one exists;
 * either way it returns TRUE. Tags 1 and 2 return com.inmobi.media.e2.e and ServiceProvider.z2 for
 * their captured objects. The last tag gathers the descriptors of a u1's type-parameter
 * serializers and passes them to t1.b.
 */
package io.realm;

import androidx.compose.foundation.text.q2;
import androidx.compose.ui.platform.a4;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {
    public final int a;
    public final Object b;

    public s(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                t node = (t) this.b;
                q2 state = node.s;
                androidx.compose.ui.focus.a0 focusRequester = node.x;
                if (!state.b()) {
                    androidx.compose.ui.focus.a0 defaultRequester = androidx.compose.ui.focus.a0.b;
                    focusRequester.a();
                } else {
                    a4 keyboardController = state.c;
                    // A missing keyboard controller is skipped silently, and the branch still
                    // returns TRUE.
                    if (keyboardController != null) {
                        keyboardController.show();
                    }
                }
                return Boolean.TRUE;
            case 1:
                return com.inmobi.media.e2.e((com.inmobi.media.e2) this.b);
            case 2:
                return ServiceProvider.z2((ServicesRegistry) this.b);
            default:
                kotlinx.serialization.internal.k0 generatedSerializer = ((kotlinx.serialization.internal.u1) this.b).b_3;
                kotlinx.serialization.c[] typeParametersSerializers;
                ArrayList arrayList = null;
                // The list stays null when u1 has no b_3 or b_3 gives no type-parameter
                // serializers, and that null is what t1.b receives.
                if (generatedSerializer != null && (typeParametersSerializers = generatedSerializer.typeParametersSerializers()) != null) {
                    // Sized to the array length, with descriptors added in array order, so two
                    // serializers give a two-element list.
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (kotlinx.serialization.c serializer : typeParametersSerializers) {
                        arrayList.add(serializer.getDescriptor());
                    }
                }
                return kotlinx.serialization.internal.t1.b(arrayList);
        }
    }
}
