/*
 * Passes one value to every function in the list held by r.i, holding the r.c lock for the whole
 * pass, and returns Unit.
 */
package androidx.compose.runtime.snapshots;

import java.util.Collection;
import java.util.List;

public final class a implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        synchronized (r.c) {
            Object observers = r.i;
            int size = ((Collection) observers).size();
            for (int index = 0; index < size; index++) {
                ((kotlin.jvm.functions.Function1) ((List) observers).get(index)).invoke(obj);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
